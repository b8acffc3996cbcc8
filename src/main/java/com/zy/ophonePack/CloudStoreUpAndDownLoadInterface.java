package com.zy.ophonePack;

/**
 * Transport side of cloud storage: sends or fetches one slot by key, and receives the
 * whole-transfer result.
 */
public interface CloudStoreUpAndDownLoadInterface {

	// 上传
	// 上传一个cookies
	public void uploadOneCloudStore(int cookiesKey, String cookiesStringData);

	/**
	 * myKey is the app key, not a slot key.
	 */
	public void uploadAllCloudStoreCallback(boolean isSuccess, int myKey);

	// 下载
	// 下载一个cookies
	public void downloadOneCloudStore(int cookiesKey);

	public void downloadAllCloudStoreCallback(boolean isSuccess, int myKey,
			byte[] data);
}
