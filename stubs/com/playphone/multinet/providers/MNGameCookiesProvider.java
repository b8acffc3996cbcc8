/*
 * Stand-in for PlayPhone MultiNet's MNGameCookiesProvider, the player's cloud cookies. Cookies
 * are kept in memory by key; every upload and download answers through the registered handlers,
 * in the order the requests came. A download of a key never uploaded fails.
 */
package com.playphone.multinet.providers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MNGameCookiesProvider {

	public interface IEventHandler {
		void onGameCookieDownloadSucceeded(int key, String cookie);

		void onGameCookieDownloadFailedWithError(int key, String error);

		void onGameCookieUploadSucceeded(int key);

		void onGameCookieUploadFailedWithError(int key, String error);
	}

	private final List<IEventHandler> handlers = new ArrayList<IEventHandler>();
	private final Map<Integer, String> cookies = new HashMap<Integer, String>();

	public synchronized void addEventHandler(IEventHandler handler) {
		handlers.add(handler);
	}

	public synchronized void removeEventHandler(IEventHandler handler) {
		handlers.remove(handler);
	}

	private synchronized List<IEventHandler> targets() {
		return new ArrayList<IEventHandler>(handlers);
	}

	public void uploadUserCookie(int key, String cookie) {
		synchronized (this) {
			cookies.put(key, cookie);
		}
		for (IEventHandler handler : targets()) {
			handler.onGameCookieUploadSucceeded(key);
		}
	}

	public void downloadUserCookie(int key) {
		String cookie;
		synchronized (this) {
			cookie = cookies.get(key);
		}
		for (IEventHandler handler : targets()) {
			if (cookie != null) {
				handler.onGameCookieDownloadSucceeded(key, cookie);
			} else {
				handler.onGameCookieDownloadFailedWithError(key, "no cookie under key " + key);
			}
		}
	}
}
