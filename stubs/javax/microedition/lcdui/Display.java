/*
 * Stand-in for MIDP's javax.microedition.lcdui.Display: one per MIDlet; setCurrent shows the
 * Displayable (a View) as the content of the host activity, AndroidUtil.context.
 */
package javax.microedition.lcdui;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.android.Util.AndroidUtil;

import java.util.Map;
import java.util.WeakHashMap;

import javax.microedition.midlet.MIDlet;

public class Display {

	private static final Map<MIDlet, Display> displays = new WeakHashMap<MIDlet, Display>();

	private volatile Displayable current;

	private Display() {
	}

	public static Display getDisplay(MIDlet m) {
		synchronized (displays) {
			Display d = displays.get(m);
			if (d == null) {
				d = new Display();
				displays.put(m, d);
			}
			return d;
		}
	}

	/** The Displayable last given to setCurrent. */
	public Displayable getCurrent() {
		return current;
	}

	/**
	 * Makes next the activity's content view, on the activity's UI thread (at once when called on
	 * it, otherwise posted). A later setCurrent wins over one still waiting to run.
	 */
	public void setCurrent(final Displayable next) {
		// MIDP takes setCurrent(null) as a request to move the app to the background; this stub
		// ignores it and keeps the current Displayable.
		if (next == null) {
			return;
		}
		current = next;
		Context c = AndroidUtil.context;
		if (!(c instanceof Activity)) {
			System.err.println("Display.setCurrent: AndroidUtil.context is not an Activity");
			return;
		}
		final Activity activity = (Activity) c;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (current != next) {
					return;
				}
				ViewParent parent = next.getParent();
				if (parent instanceof ViewGroup) {
					((ViewGroup) parent).removeView(next);
				}
				activity.setContentView(next);
				next.requestFocus();
			}
		});
	}
}
