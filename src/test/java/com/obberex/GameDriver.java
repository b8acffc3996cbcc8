package com.obberex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.playphone.assaulterspecial.Launcher;
import com.playphone.assaulterspecial.ObbeRexActivity;
import com.playphone.multinet.MNDirect;

import java.io.File;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.microedition.rms.RecordStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Drives the game as a person would: starts ObbeRexActivity, taps the 540x320 screen and waits,
 * in real time, until the game's own state shows what a step should bring.
 */
public class GameDriver {

	static final int FRAME_MILLIS = 60;

	final ActivityController<ObbeRexActivity> controller;
	final ObbeRexActivity activity;

	GameDriver() {
		this(true);
	}

	/**
	 * Starts the game; freshInstall false starts it again over what an earlier run saved (its
	 * record stores and cloud saves), as a person reopening the app.
	 */
	GameDriver(boolean freshInstall) {
		// Robolectric keeps one sandbox, its static state and the app's files for every test that
		// runs the game; a fresh install has no saved game (on the device or in the cloud), no
		// store open and nobody signed in.
		ReflectionHelpers.<Map<?, ?>>getStaticField(RecordStore.class, "openStores").clear();
		File[] stores = new File(RuntimeEnvironment.getApplication().getFilesDir(), "rms").listFiles();
		// listFiles gives null when the rms folder does not exist yet. Files are deleted only for
		// a fresh install.
		for (int i = 0; freshInstall && stores != null && i < stores.length; i++) {
			stores[i].delete();
		}
		if (freshInstall) {
			ReflectionHelpers.<Map<?, ?>>getField(MNDirect.getGameCookiesProvider(), "cookies").clear();
		}
		// Every start begins signed out, even one that keeps its saves.
		MNDirect.getSession().logout();
		controller = Robolectric.buildActivity(ObbeRexActivity.class).setup();
		activity = controller.get();
		// Runs the work that onCreate posted to the main looper.
		idle();
	}

	MainCanvas canvas() {
		return (MainCanvas) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	GameLogic game() {
		return canvas().gL;
	}

	int state() {
		return game().gameState[0];
	}

	int menu() {
		return game().menuState[0];
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets n frames of 60 ms pass while the main thread handles what the game posted. */
	void frames(int n) {
		for (int i = 0; i < n; i++) {
			try {
				// The game runs on its own frame thread, so the test waits in real time rather
				// than stepping a clock.
				Thread.sleep(FRAME_MILLIS);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			idle();
		}
	}

	/** Touches (x, y) for two frames, as a tap. */
	void tap(int x, int y) {
		Launcher.touch(activity, MotionEvent.ACTION_DOWN, x, y);
		frames(2);
		Launcher.touch(activity, MotionEvent.ACTION_UP, x, y);
		idle();
	}

	/** Waits up to maxFrames frames for the condition; fails with what was awaited. */
	void waitFor(String what, int maxFrames, BooleanSupplier condition) {
		for (int i = 0; i < maxFrames; i++) {
			if (condition.getAsBoolean()) {
				return;
			}
			frames(1);
		}
		// Checked once more after the last frame, so a condition met during that frame still
		// passes.
		if (!condition.getAsBoolean()) {
			fail("timed out waiting for " + what + " (gameState " + state() + ", menuState " + menu() + ")");
		}
	}

	/** Taps (x, y) every twelve frames until the condition holds. */
	void tapUntil(String what, int x, int y, int maxFrames, BooleanSupplier condition) {
		// Each round is one tap (2 frames) plus up to 10 frames of waiting, and is counted as 12.
		// With maxFrames 100 there are at most 9 taps.
		for (int i = 0; i < maxFrames && !condition.getAsBoolean(); i += 12) {
			tap(x, y);
			for (int k = 0; k < 10 && !condition.getAsBoolean(); k++) {
				frames(1);
			}
		}
		// A one-frame wait, used as the final check and to fail with a message.
		waitFor(what, 1, condition);
	}

	/** Holds a touch at (x, y) until the condition holds (or maxFrames pass), then lifts it. */
	void hold(String what, int x, int y, int maxFrames, BooleanSupplier condition) {
		Launcher.touch(activity, MotionEvent.ACTION_DOWN, x, y);
		try {
			waitFor(what, maxFrames, condition);
		} finally {
			// Lifted even when the wait fails, so the next test does not start with a touch held
			// down.
			Launcher.touch(activity, MotionEvent.ACTION_UP, x, y);
			idle();
		}
	}

	/** Logo, loading (tap), prologue, the menu's loading (tap): the main menu. */
	void toMainMenu() {
		waitFor("the first loading", 600, () -> state() == 2 && loaded());
		tapUntil("the prologue", 270, 160, 100, () -> state() != 2);
		waitFor("the menu's loading", 600, () -> state() == 5 && loaded());
		tapUntil("the main menu", 270, 160, 200, () -> state() == 4 && menu() == 0);
	}

	/** New game from the main menu (signing in through the dashboard when asked): stage 0. */
	void newGame() {
		tapUntil("the stage's loading", 140, 170, 300, () -> state() == 13);
		waitFor("the stage loaded", 600, () -> loaded());
		tapUntil("stage 0", 270, 160, 100, () -> state() == 7);
	}

	/** Waits for a loading screen to finish, then taps through it until the condition holds. */
	void tapThroughLoading(String what, BooleanSupplier condition) {
		waitFor(what + "'s loading", 600, () -> loaded() || condition.getAsBoolean());
		tapUntil(what, 270, 160, 200, condition);
	}

	/**
	 * Walks the hero to world x (within 6 pixels) with the direction key held (the touch pad
	 * lies round the hero, which the camera can hold at the screen's edge), then waits for it to
	 * stand.
	 */
	void walkTo(int x) {
		GameLogic g = game();
		// The direction is chosen once, so the hero must start on the side it walks from.
		int key = g.player.x < x ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
		holdKey("the hero at x " + x, key, 400, () -> Math.abs(g.player.x - x) < 6);
		// The hero counts as standing once bits 0xC of move are clear.
		waitFor("the hero standing", 60, () -> (g.player.move & 0xC) == 0);
	}

	/** Holds a key (an Android key code) until the condition holds, then lets it go. */
	void holdKey(String what, int keyCode, int maxFrames, BooleanSupplier condition) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		try {
			waitFor(what, maxFrames, condition);
		} finally {
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
			idle();
		}
	}

	/** A loading screen has done its work and waits for a tap. */
	boolean loaded() {
		// The screen is loaded once counter [2] has passed counter [3].
		return game().count[2] > game().count[3];
	}

	/** Screen x of a world x, under the game's camera. */
	int screenX(int worldX) {
		return worldX - game().worldCameraCoord[0];
	}

	/** Screen y of a world y (y up, the play area is 290 high). */
	int screenY(int worldY) {
		// With camera y 0 and shortRecord[113] 0, world y 40 is at screen y 250.
		return 290 - (worldY - game().worldCameraCoord[1] - game().shortRecord[113]);
	}

	/** A horizontal swipe from (x, y) over dx pixels, in four moves. */
	void swipe(int x, int y, int dx) {
		Launcher.touch(activity, MotionEvent.ACTION_DOWN, x, y);
		for (int k = 1; k <= 4; k++) {
			frames(1);
			// The finger drifts 1 pixel down on each move and ends 4 pixels below where it
			// started.
			Launcher.touch(activity, MotionEvent.ACTION_MOVE, x + dx * k / 4, y + k);
		}
		Launcher.touch(activity, MotionEvent.ACTION_UP, x + dx, y + 4);
		idle();
	}

	/** The colour (0xRRGGBB) a person sees at (x, y). */
	int pixel(int x, int y) {
		Bitmap screen = Launcher.screenBitmap(activity);
		// The mask drops the alpha byte.
		return screen.getPixel(x, y) & 0xFFFFFF;
	}

	/** Whether a person sees the colour (0xRRGGBB) somewhere in the rectangle. */
	boolean seen(int colour, int x, int y, int w, int h) {
		Bitmap screen = Launcher.screenBitmap(activity);
		// Clipped to the 540x320 screen, so a rectangle that runs off the edge is still allowed.
		for (int j = Math.max(0, y); j < Math.min(320, y + h); j++) {
			for (int i = Math.max(0, x); i < Math.min(540, x + w); i++) {
				if ((screen.getPixel(i, j) & 0xFFFFFF) == colour) {
					return true;
				}
			}
		}
		return false;
	}

	void stop() {
		// Pause, stop and destroy in lifecycle order, so that the MIDlet's pauseApp and destroyApp
		// both run.
		controller.pause().stop().destroy();
		idle();
	}
}
