package de.sytania.android.smartlottery;

import com.paypal.android.MEP.PayPalResultDelegate;

/**
 * Receives the outcome of a PayPal checkout and hands it to BuyActivity2, which shows it and adds
 * keys when the title is "SUCCESS".
 */
public class ResultDelegate implements PayPalResultDelegate {

	/**
	 * The fields are static, so the last callback overwrites earlier ones, and BuyActivity2 reads
	 * whatever was written last.
	 */
	public void onPaymentSucceeded(String payKey, String paymentStatus) {
		// BuyActivity2 adds keys only for this exact title, so these titles must match what it
		// compares.
		BuyActivity2.resultTitle = "SUCCESS";
		BuyActivity2.resultInfo = "You have successfully completed your transaction.";
		BuyActivity2.resultExtra = "Key: " + payKey;
	}

	public void onPaymentFailed(String paymentStatus, String errorID, String errorMessage) {
		BuyActivity2.resultTitle = "FAILURE";
		BuyActivity2.resultInfo = errorMessage;
		BuyActivity2.resultExtra = "Error ID: " + errorID;
	}

	public void onPaymentCanceled(String paymentStatus) {
		BuyActivity2.resultTitle = "CANCELED";
		BuyActivity2.resultInfo = "The transaction has been cancelled.";
		BuyActivity2.resultExtra = "";
	}
}
