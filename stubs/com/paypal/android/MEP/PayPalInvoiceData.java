// Stand-in for PayPal's Mobile Payment Library (payments are a service that is not rebuilt):
// only what the app calls. No payment can be taken here: every checkout ends unpaid.
package com.paypal.android.MEP;

import java.math.BigDecimal;
import java.util.ArrayList;

/** The invoice of a payment: its items, tax and shipping. */
public class PayPalInvoiceData {

	private final ArrayList<PayPalInvoiceItem> invoiceItems = new ArrayList<PayPalInvoiceItem>();
	private BigDecimal tax;
	private BigDecimal shipping;

	public ArrayList<PayPalInvoiceItem> getInvoiceItems() {
		return invoiceItems;
	}

	public void setTax(BigDecimal tax) {
		this.tax = tax;
	}

	public void setShipping(BigDecimal shipping) {
		this.shipping = shipping;
	}
}
