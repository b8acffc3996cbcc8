/*
 * Stand-in for PlayPhone MultiNet's MNDirectUIHelper. The real dashboard is where the user signs
 * in; this one signs the user in when it is shown and says so with a toast on the host activity.
 */
package com.playphone.multinet;

import android.app.Activity;
import android.widget.Toast;

public class MNDirectUIHelper {

	private static Activity hostActivity = null;

	public static synchronized void setHostActivity(Activity activity) {
		hostActivity = activity;
	}

	public static void showDashboard() {
		MNDirect.setUserLoggedIn(true);
		Activity activity;
		synchronized (MNDirectUIHelper.class) {
			activity = hostActivity;
		}
		if (activity != null) {
			Toast.makeText(activity, "PlayPhone dashboard: signed in", Toast.LENGTH_SHORT).show();
		}
	}

	public static void hideDashboard() {
	}
}
