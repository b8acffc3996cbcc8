/*
 * Stand-in for PlayPhone MultiNet's MNVShopProvider, the virtual shop. No payment can be made
 * here, so every checkout answers unpaid: the handlers hear onCheckoutVShopPackFail with the
 * pack ids. Only a test's own call to setCheckoutPaid(true) makes checkouts pay.
 */
package com.playphone.multinet.providers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checkouts answer at once, on the calling thread: execCheckoutVShopPacks copies the handler list
 * and the paid flag under the lock, then calls each handler outside it, so a handler that adds or
 * removes handlers does not change who hears the current checkout.
 */
public class MNVShopProvider {

	public static final int ERROR_NOT_PAID = -1;

	public interface IEventHandler {
		public static class CheckoutVShopPackSuccessInfo {
			private final MNVItemsProvider.TransactionInfo transaction;

			public CheckoutVShopPackSuccessInfo(MNVItemsProvider.TransactionInfo transaction) {
				this.transaction = transaction;
			}

			public MNVItemsProvider.TransactionInfo getTransaction() {
				return transaction;
			}
		}

		public static class CheckoutVShopPackFailInfo {
			private final int errorCode;
			private final String errorMessage;

			public CheckoutVShopPackFailInfo(int errorCode, String errorMessage) {
				this.errorCode = errorCode;
				this.errorMessage = errorMessage;
			}

			public int getErrorCode() {
				return errorCode;
			}

			public String getErrorMessage() {
				return errorMessage;
			}
		}

		void showDashboard();

		void hideDashboard();

		void onCheckoutVShopPackSuccess(CheckoutVShopPackSuccessInfo result);

		void onCheckoutVShopPackFail(CheckoutVShopPackFailInfo result);
	}

	public static class EventHandlerAbstract implements IEventHandler {
		public void showDashboard() {
		}

		public void hideDashboard() {
		}

		public void onCheckoutVShopPackSuccess(CheckoutVShopPackSuccessInfo result) {
		}

		public void onCheckoutVShopPackFail(CheckoutVShopPackFailInfo result) {
		}
	}

	private final List<IEventHandler> handlers = new ArrayList<IEventHandler>();
	private boolean checkoutPaid = false;

	public synchronized void addEventHandler(IEventHandler handler) {
		handlers.add(handler);
	}

	public synchronized void removeEventHandler(IEventHandler handler) {
		handlers.remove(handler);
	}

	/** For tests only: whether the checkouts that follow are paid. */
	public synchronized void setCheckoutPaid(boolean paid) {
		checkoutPaid = paid;
	}

	public void execCheckoutVShopPacks(int[] packIds, int[] packCounts, long clientTransactionId) {
		List<IEventHandler> targets;
		boolean paid;
		synchronized (this) {
			targets = new ArrayList<IEventHandler>(handlers);
			paid = checkoutPaid;
		}
		System.out.println("MNVShopProvider: checkout of packs " + Arrays.toString(packIds)
				+ (paid ? " paid" : " not paid"));
		for (IEventHandler handler : targets) {
			if (paid) {
				handler.onCheckoutVShopPackSuccess(new IEventHandler.CheckoutVShopPackSuccessInfo(
						new MNVItemsProvider.TransactionInfo(clientTransactionId)));
			} else {
				handler.onCheckoutVShopPackFail(new IEventHandler.CheckoutVShopPackFailInfo(
						ERROR_NOT_PAID, "packs " + Arrays.toString(packIds) + " not paid"));
			}
		}
	}
}
