/*
 * Stand-in for MIDP's javax.microedition.midlet.MIDlet: the host activity creates the MIDlet and
 * calls its lifecycle methods; notifyDestroyed finishes that activity (AndroidUtil.context).
 */
package javax.microedition.midlet;

import android.app.Activity;
import android.content.Context;

import com.android.Util.AndroidUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MIDlet {

	private final AtomicBoolean destroyed = new AtomicBoolean();

	protected MIDlet() {
	}

	/** Public (MIDP: protected) so that the host activity can call it. */
	public abstract void startApp();

	public abstract void pauseApp();

	/**
	 * Public here, and without MIDP's throws MIDletStateChangeException.
	 */
	public abstract void destroyApp(boolean unconditional);

	/**
	 * Finishes the host activity on its UI thread. Safe to call from any thread; only the first
	 * call has an effect.
	 */
	public final void notifyDestroyed() {
		if (!destroyed.compareAndSet(false, true)) {
			return;
		}
		Context c = AndroidUtil.context;
		if (c instanceof Activity) {
			final Activity activity = (Activity) c;
			activity.runOnUiThread(new Runnable() {
				public void run() {
					if (!activity.isFinishing()) {
						activity.finish();
					}
				}
			});
		}
	}
}
