// Stand-in for PayPal's Mobile Payment Library (payments are a service that is not rebuilt):
// only what the app calls. No payment can be taken here: every checkout ends unpaid.
package com.paypal.android.MEP;

import android.content.Context;
import android.widget.Button;

/** The button that starts a checkout. */
public class CheckoutButton extends Button {

	private static final String LABEL = "Pay with PayPal";

	public CheckoutButton(Context context) {
		super(context);
		setText(LABEL);
	}

	/** Puts the button back to its first state after a checkout. */
	public void updateButton() {
		setText(LABEL);
		setEnabled(true);
	}
}
