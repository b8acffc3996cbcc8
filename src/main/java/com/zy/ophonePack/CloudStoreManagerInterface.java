package com.zy.ophonePack;

/**
 * Per-slot result callbacks from the transport, which CloudStoreManager implements to move through
 * its transfer phases.
 */
public interface CloudStoreManagerInterface {

	// 上传
	// 上传一个的结果
	public void uploadOneSuccess(int cookiesKey);

	public void uploadOneFail(int cookiesKey);

	// 下载
	// 下载的一个结果
	public void downloadOneSuccess(int cookiesKey, String cookStringData);

	public void downloadOneFail(int cookiesKey);

}
