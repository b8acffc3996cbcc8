/*
 * Stand-in for PlayPhone Galaxy's GalaxyBillingInterface: the purchase results a game receives,
 * each with the purchased item's id under "item_id".
 */
package com.playphone.galaxy;

import java.util.HashMap;

public interface GalaxyBillingInterface {
	void onCancel(HashMap<String, Object> values);

	void onFail(HashMap<String, Object> values);

	void onRestore(HashMap<String, Object> values);

	void onSuccess(HashMap<String, Object> values);
}
