// Stand-in for PayPal's Mobile Payment Library (payments are a service that is not rebuilt):
// only what the app calls. No payment can be taken here: every checkout ends unpaid.
package com.paypal.android.MEP;

import android.app.Activity;
import android.os.Bundle;

/** The checkout screen that PayPal.checkout opens: it takes no payment and closes at once. */
public class CheckoutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		finish();
	}
}
