/*
 * Stand-in for PlayPhone MultiNet's MNVItemsProvider, the virtual items. It hands out client
 * transaction ids; its item list is always current, so it never asks for an update.
 */
package com.playphone.multinet.providers;

import java.util.ArrayList;
import java.util.List;

public class MNVItemsProvider {

	public static class TransactionInfo {
		public long clientTransactionId;

		public TransactionInfo(long clientTransactionId) {
			this.clientTransactionId = clientTransactionId;
		}
	}

	public static class TransactionError {
	}

	public static class EventHandlerAbstract {
		public void onVItemsListUpdated() {
		}

		public void onVItemsTransactionCompleted(TransactionInfo transaction) {
		}

		public void onVItemsTransactionFailed(TransactionError error) {
		}
	}

	private final List<EventHandlerAbstract> handlers = new ArrayList<EventHandlerAbstract>();
	private long lastTransactionId = 0;

	public synchronized void addEventHandler(EventHandlerAbstract handler) {
		handlers.add(handler);
	}

	public synchronized void removeEventHandler(EventHandlerAbstract handler) {
		handlers.remove(handler);
	}

	public synchronized long getNewClientTransactionId() {
		return ++lastTransactionId;
	}

	public boolean isGameVItemsListNeedUpdate() {
		return false;
	}

	public void doGameVItemsListUpdate() {
	}
}
