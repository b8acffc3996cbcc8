/*
 * Callback contract with three methods; payCallBack carries a success flag and a string.
 */
package com.zy.ophonePack;

public interface ToolPlayPhoneInterface {

	public void startDoOnce();

	public void payCallBack(boolean success, String check);

	public void centerCallBack();

}
