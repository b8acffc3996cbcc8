/*
 * Stand-in for PlayPhone MultiNet's MNAchievementsProvider. An unlocked achievement is recorded
 * and each registered handler hears of it; like the real service, the answer comes later, on the
 * main thread, not inside the unlock call.
 */
package com.playphone.multinet.providers;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MNAchievementsProvider {

	public static class EventHandlerAbstract {
		public void onPlayerAchievementUnlocked(int achievementId) {
		}
	}

	private final List<EventHandlerAbstract> handlers = new ArrayList<EventHandlerAbstract>();
	private final Set<Integer> unlocked = new LinkedHashSet<Integer>();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public synchronized void addEventHandler(EventHandlerAbstract handler) {
		handlers.add(handler);
	}

	public synchronized void removeEventHandler(EventHandlerAbstract handler) {
		handlers.remove(handler);
	}

	public void unlockPlayerAchievement(final int achievementId) {
		synchronized (this) {
			unlocked.add(achievementId);
		}
		System.out.println("MNAchievementsProvider: achievement " + achievementId + " unlocked");
		mainHandler.post(new Runnable() {
			public void run() {
				List<EventHandlerAbstract> targets;
				synchronized (MNAchievementsProvider.this) {
					targets = new ArrayList<EventHandlerAbstract>(handlers);
				}
				for (EventHandlerAbstract handler : targets) {
					handler.onPlayerAchievementUnlocked(achievementId);
				}
			}
		});
	}

	/** Whether the player has unlocked this achievement. */
	public synchronized boolean isPlayerAchievementUnlocked(int achievementId) {
		return unlocked.contains(achievementId);
	}
}
