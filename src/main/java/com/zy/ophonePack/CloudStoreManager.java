/*
 * Runs two-phase uploads and downloads through the registered CloudStoreUpAndDownLoadInterface,
 * and is advanced by the per-slot result callbacks of CloudStoreManagerInterface. An upload first
 * writes the chunk count to the count slot; when that succeeds, it sends every data chunk, and
 * MyCount tallies their results until the final callback. A download first reads the count slot,
 * then requests that many data slots, inserts each arrival in key order, and joins them once every
 * slot has answered. isDataPart records the active phase, and MyKey, strDataV and mCount are
 * shared fields, so starting a second transfer before the first ends overwrites its state.
 * addCloudStoreUpAndDownLoadInterface must be called before any transfer.
 */
package com.zy.ophonePack;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Splits data into chunks of up to 1024 bytes, each stored under its own slot key. An app key k
 * uses slots k*10 to k*10+8 for data and k*10+9 for the chunk count, so data is limited to 9
 * chunks (9216 bytes); longer data is rejected.
 */
public class CloudStoreManager implements CloudStoreManagerInterface {

	/**
	 * ISO-8859-1 maps each byte 0 to 255 to one char and back, so binary chunks survive the String
	 * round trip.
	 */
	private static final String ENCODE = "iso-8859-1";
	private static final String PART_LENGTH = "LENGTH";
	private static final String PART_DATA = "DATA";
	private static final int oneKeyStoreSize = 1024;
	/**
	 * Slots per app key, the last of which holds the chunk count.
	 */
	private static final int keyFenDuan = 10;

	private static CloudStoreManager instence = null;

	private static CloudStoreUpAndDownLoadInterface csuadli = null;
	private int MyKey = 0;
	private Vector<CloudSroreObject> strDataV = new Vector<CloudSroreObject>();
	private MyCount mCount = null;
	/**
	 * Phase flag, compared with equals in isPart.
	 */
	private String isDataPart = PART_LENGTH;

	protected CloudStoreManager() {
	}

	protected static void addCloudStoreUpAndDownLoadInterface(
			CloudStoreUpAndDownLoadInterface csuadli) {
		CloudStoreManager.csuadli = csuadli;
	}

	private void setPart(String part) {
		isDataPart = null;
		isDataPart = part;
	}

	private boolean isPart(String part) {
		return isDataPart.equals(part);
	}

	protected static CloudStoreManager getInstence() {
		if (instence == null) {
			instence = new CloudStoreManager();
		}
		return instence;
	}

	/**
	 * E.g. key 3 gives MyKey 30, and the count is read from slot 39.
	 */
	protected void downloadData(int key) {
		setPart(PART_LENGTH);
		strDataV.clear();
		MyKey = key * keyFenDuan;// *10
		downloadPartLength();
	}

	private void downloadPartLength() {
		setPart(PART_LENGTH);
		strDataV.clear();
		csuadli.downloadOneCloudStore(getPartLengthCookisKey());
	}

	/**
	 * Requests every data slot at once without waiting, e.g. count 3 with MyKey 30 asks for 30, 31
	 * and 32.
	 */
	private void downloadPartData() {
		setPart(PART_DATA);
		System.out.println("mCount.getCountMax()= " + mCount.getCountMax());
		int oneKey = MyKey;
		for (int i = 0; i < mCount.getCountMax(); i++) {
			csuadli.downloadOneCloudStore(oneKey);
			oneKey++;
		}
	}

	/**
	 * Each rejection reports false with the caller's key; e.g. 2500 bytes split into 1024, 1024
	 * and 452 at keys 30, 31 and 32, and "3" goes to slot 39.
	 */
	protected void uploadData(int key, byte[] data) {

		System.out.println("uploadData() key= " + key);

		strDataV.clear();
		setPart(PART_LENGTH);
		MyKey = key * keyFenDuan;// *10
		if (data == null) {
			System.out.println("data==null");
			csuadli.uploadAllCloudStoreCallback(false, key);
			return;
		}
		int dataLength = data.length;
		System.out.println("dataLength= " + dataLength);
		if (dataLength <= 0) {
			System.out.println("data.length==0");
			csuadli.uploadAllCloudStoreCallback(false, key);
			return;
		}
		if (dataLength > oneKeyStoreSize * (keyFenDuan - 1)) {
			csuadli.uploadAllCloudStoreCallback(false, key);
			return;
		}
		int index = 0;
		int oneKey = MyKey;
		try {
			for (;;) {
				// Only the last chunk can be shorter than 1024 bytes.
				int lastLength = Math.min(dataLength - index, oneKeyStoreSize);
				String oneStrData = new String(data, index, lastLength, ENCODE);
				strDataV.add(new CloudSroreObject(oneKey, oneStrData));
				oneKey++;
				index += lastLength;
				if (index >= dataLength) {
					break;
				}
			}
			uploadPartLength();
		} catch (UnsupportedEncodingException e) {
			csuadli.uploadAllCloudStoreCallback(false, key);
			e.printStackTrace();
			return;
		}
	}

	/**
	 * E.g. MyKey 30 gives 30 + 10 - 1 = 39.
	 */
	private int getPartLengthCookisKey() {
		return MyKey + keyFenDuan - 1;// = MyKey+10-1
	}

	/**
	 * Recovers the app key, e.g. 30 / 10 = 3.
	 */
	private int getAppUsedKey() {
		return MyKey / keyFenDuan;// /10
	}

	/**
	 * Sends the count as decimal digits; its success callback is what starts the data phase.
	 */
	private void uploadPartLength() throws UnsupportedEncodingException {
		setPart(PART_LENGTH);
		mCount = null;
		mCount = new MyCount(strDataV.size());
		csuadli.uploadOneCloudStore(getPartLengthCookisKey(),
				new String(String.valueOf(mCount.getCountMax()).getBytes(),
						ENCODE));
	}

	/**
	 * Sends all chunks without waiting; each one's result arrives through uploadOneSuccess or
	 * uploadOneFail.
	 */
	private void uploadPartData() {
		setPart(PART_DATA);
		System.out.println("mCount.getCountMax()= " + mCount.getCountMax());
		Enumeration<CloudSroreObject> e = strDataV.elements();
		while (e.hasMoreElements()) {
			CloudSroreObject one = e.nextElement();
			csuadli.uploadOneCloudStore(one.getKey(), one.getCookie());
		}
	}

	/**
	 * Reports once, after every chunk has answered; clearing mCount makes later calls return at
	 * once.
	 */
	private void uploadDataOverDo() {
		if (mCount == null) {
			return;
		}
		if (mCount.isOver()) {
			boolean isSuccess = mCount.isAllSuccess();
			mCount = null;
			csuadli.uploadAllCloudStoreCallback(isSuccess, getAppUsedKey());
		}
	}

	/**
	 * Reports success only if every slot succeeded, otherwise false with null data.
	 */
	private void downloadDataOverDo() {
		if (mCount == null) {
			return;
		}
		if (mCount.isOver()) {
			if (mCount.isAllSuccess()) {
				try {
					Enumeration<CloudSroreObject> e = strDataV.elements();
					System.out.println("strDataV.size()= " + strDataV.size());
					StringBuffer sb = new StringBuffer();
					while (e.hasMoreElements()) {
						final CloudSroreObject one = e.nextElement();
						System.out.println("downloadDataOverDo one.getKey()= "
								+ one.getKey() + " one.getCookie()= "
								+ one.getCookie());
						// Chunks are kept sorted by key as they arrive, so they are joined in
						// key order.
						sb.append(one.getCookie());
					}
					// Encoding with ISO-8859-1 reverses the per-chunk decoding, giving back the
					// original bytes.
					byte[] data = sb.toString().getBytes(ENCODE);
					csuadli.downloadAllCloudStoreCallback(true, getAppUsedKey(),
							data);
				} catch (UnsupportedEncodingException e) {
					csuadli.downloadAllCloudStoreCallback(false,
							getAppUsedKey(), null);
					e.printStackTrace();
				}
			} else {
				csuadli
						.downloadAllCloudStoreCallback(false, getAppUsedKey(),
								null);
			}
		}
	}

	/**
	 * In the count phase, one success starts the data phase; cookiesKey is not used.
	 */
	@Override
	public void uploadOneSuccess(int cookiesKey) {
		if (isPart(PART_LENGTH)) {
			uploadPartData();
		} else if (isPart(PART_DATA)) {
			if (mCount != null) {
				mCount.successOne();
			}
			uploadDataOverDo();
		}
	}

	/**
	 * A failure on the count slot ends the whole upload at once.
	 */
	@Override
	public void uploadOneFail(int cookiesKey) {
		System.out.println("uploadOneFail start cookiesKey= " + cookiesKey);
		if (isPart(PART_LENGTH)) {
			csuadli.uploadAllCloudStoreCallback(false, getAppUsedKey());
		} else if (isPart(PART_DATA)) {
			if (mCount != null) {
				mCount.failOne();
			}
			uploadDataOverDo();
		}
		System.out.println("uploadOneFail over cookiesKey= " + cookiesKey);
	}

	@Override
	public void downloadOneSuccess(int cookiesKey, String cookStringData) {
		System.out.println("downloadOneSuccess start cookiesKey= "
				+ cookiesKey);
		// Null or empty data from any slot ends the download with failure at once and is not
		// counted in mCount.
		if (cookStringData == null || cookStringData.length() == 0) {
			csuadli.downloadAllCloudStoreCallback(false, getAppUsedKey(), null);
			return;
		}
		if (isPart(PART_LENGTH)) {
			try {
				String strData = new String(cookStringData.getBytes(ENCODE),
						ENCODE);
				mCount = null;
				mCount = new MyCount(Integer.valueOf(strData));
				System.out.println("strDataV.size()= " + strDataV.size());
				// Drops any chunks left over before the data phase begins.
				strDataV.removeAllElements();
			} catch (UnsupportedEncodingException e) {
				csuadli.downloadAllCloudStoreCallback(false, getAppUsedKey(),
						null);
				e.printStackTrace();
				return;
			}
			downloadPartData();
		} else if (isPart(PART_DATA)) {
			int pos = 0;
			// Inserting before the first larger key keeps strDataV sorted whatever the arrival
			// order, e.g. arrivals 32, 30, 31 give 30, 31, 32.
			while (pos < strDataV.size() && strDataV.get(pos).getKey() < cookiesKey) {
				pos++;
			}
			strDataV.add(pos, new CloudSroreObject(cookiesKey, cookStringData));
			if (mCount != null) {
				mCount.successOne();
			}
			downloadDataOverDo();
		}
		System.out.println("downloadOneSuccess over cookiesKey= "
				+ cookiesKey);
	}

	@Override
	public void downloadOneFail(int cookiesKey) {
		System.out.println("downloadOneFail start cookiesKey= " + cookiesKey);
		// A failure on the count slot ends the whole download at once.
		if (isPart(PART_LENGTH)) {
			csuadli.downloadAllCloudStoreCallback(false, getAppUsedKey(), null);
		} else if (isPart(PART_DATA)) {
			if (mCount != null) {
				mCount.failOne();
			}
			downloadDataOverDo();
		}
		System.out.println("downloadOneFail over cookiesKey= " + cookiesKey);
	}
}
