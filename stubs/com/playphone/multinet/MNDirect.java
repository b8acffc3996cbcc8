/*
 * Stand-in for PlayPhone MultiNet's MNDirect (the SDK is not served by any registry). It keeps
 * the session in memory: the user is signed in once the dashboard has been shown
 * (MNDirectUIHelper.showDashboard), posted scores are recorded, and the providers answer
 * through the handlers registered on them.
 */
package com.playphone.multinet;

import android.app.Activity;
import android.content.Intent;

import com.playphone.multinet.providers.MNAchievementsProvider;
import com.playphone.multinet.providers.MNGameCookiesProvider;
import com.playphone.multinet.providers.MNVItemsProvider;
import com.playphone.multinet.providers.MNVShopProvider;

import java.util.ArrayList;
import java.util.List;

public class MNDirect {

	/** Status given to mnDirectSessionStatusChanged when the user signs in or out. */
	public static final int SESSION_SIGNED_OUT = 0;
	public static final int SESSION_SIGNED_IN = 50;

	private static MNDirectEventHandlerAbstract eventHandler = null;
	private static boolean loggedIn = false;
	private static final List<Long> postedScores = new ArrayList<Long>();
	private static final MNVShopProvider vShopProvider = new MNVShopProvider();
	private static final MNVItemsProvider vItemsProvider = new MNVItemsProvider();
	private static final MNAchievementsProvider achievementsProvider = new MNAchievementsProvider();
	private static final MNGameCookiesProvider gameCookiesProvider = new MNGameCookiesProvider();
	private static final Session session = new Session();

	public static class Session {
		public void logout() {
			setUserLoggedIn(false);
		}
	}

	public static void init(int gameId, String gameSecret, MNDirectEventHandlerAbstract handler, Activity activity) {
		System.out.println("MNDirect: session started for game " + gameId);
		eventHandler = handler;
	}

	public static void handleApplicationIntent(Intent intent) {
	}

	public static MNVShopProvider getVShopProvider() {
		return vShopProvider;
	}

	public static MNVItemsProvider getVItemsProvider() {
		return vItemsProvider;
	}

	public static MNAchievementsProvider getAchievementsProvider() {
		return achievementsProvider;
	}

	public static MNGameCookiesProvider getGameCookiesProvider() {
		return gameCookiesProvider;
	}

	public static Session getSession() {
		return session;
	}

	public static void shutdownSession() {
		eventHandler = null;
	}

	public static synchronized boolean isUserLoggedIn() {
		return loggedIn;
	}

	static void setUserLoggedIn(boolean signedIn) {
		MNDirectEventHandlerAbstract handler;
		synchronized (MNDirect.class) {
			if (loggedIn == signedIn) {
				return;
			}
			loggedIn = signedIn;
			handler = eventHandler;
		}
		System.out.println("MNDirect: user " + (signedIn ? "signed in" : "signed out"));
		if (handler != null) {
			handler.mnDirectSessionStatusChanged(signedIn ? SESSION_SIGNED_IN : SESSION_SIGNED_OUT);
		}
	}

	public static synchronized void postGameScore(long score) {
		postedScores.add(score);
		System.out.println("MNDirect: score " + score + " posted");
	}

	/** The scores posted so far, oldest first. */
	public static synchronized List<Long> getPostedScores() {
		return new ArrayList<Long>(postedScores);
	}
}
