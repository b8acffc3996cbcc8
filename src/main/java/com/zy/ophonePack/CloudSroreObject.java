/*
 * Pairs one cloud storage slot key with the string chunk stored in that slot, for both upload and
 * download.
 */
package com.zy.ophonePack;

class CloudSroreObject {

	private int key = 0;
	private String cookie = null;

	protected CloudSroreObject(int key, String cookie) {
		this.key = key;
		this.cookie = cookie;
	}

	protected int getKey() {
		return key;
	}

	protected void setKey(int key) {
		this.key = key;
	}

	protected String getCookie() {
		return cookie;
	}

	protected void setCookie(String cookie) {
		this.cookie = cookie;
	}
}
