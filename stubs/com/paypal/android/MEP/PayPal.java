// Stand-in for PayPal's Mobile Payment Library (payments are a service that is not rebuilt):
// only what the app calls. No payment can be taken here: every checkout ends unpaid.
package com.paypal.android.MEP;

import android.content.Context;
import android.content.Intent;

/** The library: started once with an application ID, then makes checkout buttons and checkouts. */
public class PayPal {

	private static PayPal instance;

	private String language;
	private int feesPayer;
	private boolean shippingEnabled;
	private boolean dynamicAmountCalculationEnabled;

	/** The started library, or null before initWithAppID. */
	public static PayPal getInstance() {
		return instance;
	}

	public static synchronized PayPal initWithAppID(Context context, String appID, int server) {
		// appID and server are ignored here. The real library uses them to choose the account and
		// the live or sandbox server.
		instance = new PayPal();
		return instance;
	}

	public static String getBuild() {
		return "stand-in";
	}

	public boolean isLibraryInitialized() {
		return instance == this;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setFeesPayer(int feesPayer) {
		this.feesPayer = feesPayer;
	}

	public void setShippingEnabled(boolean shippingEnabled) {
		this.shippingEnabled = shippingEnabled;
	}

	public void setDynamicAmountCalculationEnabled(boolean enabled) {
		this.dynamicAmountCalculationEnabled = enabled;
	}

	public CheckoutButton getCheckoutButton(Context context, int style, int textType) {
		return new CheckoutButton(context);
	}

	/**
	 * Starts a checkout of the payment. No payment service is reachable, so the delegate is told
	 * that the payment was cancelled; the returned intent opens the checkout screen, which closes
	 * with RESULT_CANCELED.
	 */
	public Intent checkout(PayPalPayment payment, Context context, PayPalResultDelegate delegate) {
		// The real library tells the delegate only after its checkout screen ends. This stub
		// reports a cancel at once.
		delegate.onPaymentCanceled("CANCELED");
		return new Intent(context, CheckoutActivity.class);
	}
}
