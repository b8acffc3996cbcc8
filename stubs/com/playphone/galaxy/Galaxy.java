/*
 * Stand-in for PlayPhone Galaxy (billing and game events). Actions are recorded and logged and
 * return at once. "GAME_STORE" opens the store, whose purchase answers unpaid: the billing
 * handler hears onCancel, on the main thread, with the item's id, whatever the TEST_BILLING
 * property says. Only a test's own call to setPurchasePaid(true) makes purchases pay.
 */
package com.playphone.galaxy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Galaxy {

	public static final String ACTION_STORE = "GAME_STORE";

	private static GalaxyBillingInterface billing = null;
	private static Handler mainHandler = null;
	private static boolean purchasePaid = false;
	private static final Map<String, String> properties = new HashMap<String, String>();
	private static final List<String> actions = new ArrayList<String>();

	public static synchronized void init(Context context) {
		mainHandler = new Handler(Looper.getMainLooper());
	}

	public static synchronized void setBilling(GalaxyBillingInterface billingInterface) {
		billing = billingInterface;
	}

	public static synchronized void setProperty(String key, String value, Context context) {
		properties.put(key, value);
	}

	/** For tests only: whether the purchases that follow are paid. */
	public static synchronized void setPurchasePaid(boolean paid) {
		purchasePaid = paid;
	}

	/** The actions done so far, oldest first. */
	public static synchronized List<String> getActions() {
		return new ArrayList<String>(actions);
	}

	public static synchronized void doAction(String action, HashMap<String, Object> params) {
		actions.add(action);
		System.out.println("Galaxy: " + action + " " + params);
		if (ACTION_STORE.equals(action) && billing != null && mainHandler != null) {
			final GalaxyBillingInterface target = billing;
			final boolean paid = purchasePaid;
			final HashMap<String, Object> values = new HashMap<String, Object>();
			values.put("item_id", action);
			mainHandler.post(new Runnable() {
				public void run() {
					if (paid) {
						target.onSuccess(values);
					} else {
						target.onCancel(values);
					}
				}
			});
		}
	}
}
