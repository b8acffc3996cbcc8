/*
 * Stand-in for Tapjoy's TapjoyConnect (ads and install tracking). It only records that the app
 * connected; no ad service is reached.
 */
package com.tapjoy;

import android.content.Context;

public class TapjoyConnect {

	public static void requestTapjoyConnect(Context context, String appId, String secretKey) {
		System.out.println("TapjoyConnect: connected " + appId);
	}
}
