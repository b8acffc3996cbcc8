/*
 * Drives the whole game through GameDriver under the J2meRunner sandbox: start reaches the main
 * menu (state 4, menu 0), the options page (menu 2) opens and its back button returns, a volume
 * key copies the music stream level into the game, and destroying the activity ends the frame
 * thread. Each test builds its own GameDriver and stops it at its end.
 */
package com.obberex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.obberex.fk.MediaControl;
import com.playphone.assaulterspecial.J2meRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The game started as the program is, from ObbeRexActivity: its main menu and options, the
 * volume keys and the end of the app.
 */
@RunWith(J2meRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w540dp-h320dp-land-mdpi")
public class MainMenuTest {

	@Test
	public void startReachesTheMainMenu() {
		GameDriver game = new GameDriver();
		game.toMainMenu();
		// A few frames let the menu draw before its state and pixels are read.
		game.frames(5);
		assertEquals(4, game.state());
		assertEquals(0, game.menu());
		// the menu's picture: the "new game" button where its touch area is
		assertEquals(0x304870, game.pixel(140, 170));
		game.stop();
	}

	@Test
	public void optionsOpensItsPageWhoseBackReturnsToTheMainMenu() {
		GameDriver game = new GameDriver();
		game.toMainMenu();
		// The top-right point (495, 15) is the options page's back button; the same corner is used
		// for back in the other screens.
		game.tapUntil("the options", 140, 210, 100, () -> game.menu() == 2);
		game.tapUntil("the main menu", 495, 15, 100, () -> game.menu() == 0);
		assertEquals(4, game.state());
		game.stop();
	}

	@Test
	public void aVolumeKeySetsTheGamesMusicLevelFromTheMusicStream() {
		GameDriver game = new GameDriver();
		game.frames(5);
		AudioManager audio = (AudioManager) game.activity.getSystemService(Context.AUDIO_SERVICE);
		// The stream is set without flags, and the check below shows this alone leaves
		// MainCanvas.streamVolume unchanged, so the later 7 comes from the key's handling.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
		assertNotEquals(7f, MainCanvas.streamVolume, 0f);
		// Both down and up are sent, as a real key press gives, before the level is read.
		game.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		game.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(7f, MainCanvas.streamVolume, 0f);
		assertEquals(2, MediaControl.mediaData[0][MediaControl.MEDIA_BGM]);   // 5..8 of 15: step 2
		game.stop();
	}

	@Test
	public void destroyingTheActivityEndsTheGamesFrameThread() throws InterruptedException {
		GameDriver game = new GameDriver();
		game.frames(5);
		List<Thread> frameThreads = new ArrayList<Thread>();
		// Any live thread with MainCanvas.run on its stack counts as a frame thread; a thread is
		// added once per such stack entry.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			for (StackTraceElement e : t.getStackTrace()) {
				if (e.getClassName().equals(MainCanvas.class.getName()) && e.getMethodName().equals("run")) {
					frameThreads.add(t);
				}
			}
		}
		// Without at least one thread found, the join loop below would pass without checking
		// anything.
		assertFalse(frameThreads.isEmpty());
		game.stop();
		for (Thread t : frameThreads) {
			// Each thread gets up to 2000 ms to end after stop before isAlive is checked.
			t.join(2000);
			assertFalse(t.isAlive());
		}
	}
}
