package com.playphone.assaulterspecial;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts an activity under Robolectric, the host here, and plays the steps given in the system
 * property "launch": the activity's class, then any of
 * click ID (a view by its id name), ok / cancel (the latest dialog's positive / negative button),
 * tap X Y and drag X1 Y1 X2 Y2 (in the 540x320 screen), key CODE (an Android key code or name,
 * e.g. BACK), wait N (N frames of 60 ms), shot NAME (the screen as target/NAME.png).
 * Every toast and dialog is printed as it appears, beside the program's own console output.
 * Run it with: mvn -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false -Dlaunch="..."
 */
@RunWith(J2meRunner.class)
@Config(qualifiers = "w540dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	static final int SCREEN_WIDTH = 540;
	static final int SCREEN_HEIGHT = 320;
	static final int FRAME_MILLIS = 60;

	private int toastsSeen = 0;
	private int dialogsSeen = 0;
	private Activity activity;

	@Test
	public void launch() throws Exception {
		String[] words = System.getProperty("launch", "com.zy.test.playphonetext.TestActivity").trim().split("\\s+");
		ActivityController<? extends Activity> controller =
				Robolectric.buildActivity(Class.forName(words[0]).asSubclass(Activity.class)).setup();
		activity = controller.get();
		settle();
		for (int i = 1; i < words.length; i++) {
			String step = words[i];
			System.out.println("> " + step);
			if (step.equals("click")) {
				String name = words[++i];
				int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
				activity.findViewById(id).performClick();
			} else if (step.equals("ok") || step.equals("cancel")) {
				Dialog dialog = ShadowDialog.getLatestDialog();
				((AlertDialog) dialog).getButton(step.equals("ok") ? AlertDialog.BUTTON_POSITIVE
						: AlertDialog.BUTTON_NEGATIVE).performClick();
			} else if (step.equals("tap")) {
				int x = Integer.parseInt(words[++i]), y = Integer.parseInt(words[++i]);
				touch(activity, MotionEvent.ACTION_DOWN, x, y);
				pause(2);
				touch(activity, MotionEvent.ACTION_UP, x, y);
			} else if (step.equals("drag")) {
				int x1 = Integer.parseInt(words[++i]), y1 = Integer.parseInt(words[++i]);
				int x2 = Integer.parseInt(words[++i]), y2 = Integer.parseInt(words[++i]);
				touch(activity, MotionEvent.ACTION_DOWN, x1, y1);
				for (int s = 1; s <= 4; s++) {
					pause(1);
					touch(activity, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * s / 4, y1 + (y2 - y1) * s / 4);
				}
				touch(activity, MotionEvent.ACTION_UP, x2, y2);
			} else if (step.equals("key")) {
				String code = words[++i];
				int keyCode = code.matches("\\d+") ? Integer.parseInt(code)
						: KeyEvent.keyCodeFromString("KEYCODE_" + code);
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
				pause(2);
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
			} else if (step.equals("wait")) {
				pause(Integer.parseInt(words[++i]));
			} else if (step.equals("shot")) {
				System.out.println("shot: " + shot(activity, words[++i]));
			} else {
				throw new IllegalArgumentException("unknown step " + step);
			}
			settle();
		}
		controller.pause().stop().destroy();
		settle();
	}

	/** Runs n frames of 60 ms, letting the main thread handle what other threads posted. */
	void pause(int frames) throws InterruptedException {
		for (int f = 0; f < frames; f++) {
			Thread.sleep(FRAME_MILLIS);
			settle();
		}
	}

	/** Runs what is due on the main thread, then prints the toasts and dialogs new since last time. */
	void settle() {
		shadowOf(Looper.getMainLooper()).idle();
		List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		for (; toastsSeen < toasts.size(); toastsSeen++) {
			Object shadow = Shadow.extract(toasts.get(toastsSeen));
			System.out.println("[toast] " + ReflectionHelpers.getField(shadow, "text"));
		}
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		for (; dialogsSeen < dialogs.size(); dialogsSeen++) {
			Dialog dialog = dialogs.get(dialogsSeen);
			if (dialog instanceof AlertDialog) {
				ShadowAlertDialog shadow = shadowOf((AlertDialog) dialog);
				System.out.println("[dialog] " + shadow.getTitle() + ": " + shadow.getMessage());
			} else {
				System.out.println("[dialog] " + shadowOf(dialog).getTitle());
			}
		}
	}

	/** The activity's content, where a screen of 540x320 is shown scaled to the view. */
	public static View screen(Activity activity) {
		return activity.findViewById(android.R.id.content);
	}

	/** Sends one touch event at (x, y) of the 540x320 screen. */
	public static void touch(Activity activity, int action, int x, int y) {
		View view = screen(activity);
		float sx = view.getWidth() > 0 ? view.getWidth() / (float) SCREEN_WIDTH : 1f;
		float sy = view.getHeight() > 0 ? view.getHeight() / (float) SCREEN_HEIGHT : 1f;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * sx, y * sy, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** The activity's content drawn into a 540x320 bitmap, as a person sees it. */
	public static Bitmap screenBitmap(Activity activity) {
		View view = screen(activity);
		Bitmap bitmap = Bitmap.createBitmap(SCREEN_WIDTH, SCREEN_HEIGHT, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		if (view.getWidth() > 0 && view.getHeight() > 0) {
			canvas.scale(SCREEN_WIDTH / (float) view.getWidth(), SCREEN_HEIGHT / (float) view.getHeight());
		}
		view.draw(canvas);
		return bitmap;
	}

	/** Draws the activity's content into a 540x320 PNG under target/ and returns its file. */
	public static File shot(Activity activity, String name) throws Exception {
		File file = new File("target", name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			screenBitmap(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}
}
