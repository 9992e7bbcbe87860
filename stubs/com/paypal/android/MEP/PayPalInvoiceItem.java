// Stand-in for PayPal's Mobile Payment Library (payments are a service that is not rebuilt):
// only what the app calls. No payment can be taken here: every checkout ends unpaid.
package com.paypal.android.MEP;

import java.math.BigDecimal;

/** One line of an invoice. */
public class PayPalInvoiceItem {

	private String name;
	private String id;
	private BigDecimal totalPrice;
	private BigDecimal unitPrice;
	private int quantity;

	public void setName(String name) {
		this.name = name;
	}

	public void setID(String id) {
		this.id = id;
	}

	public void setTotalPrice(BigDecimal totalPrice) {
		this.totalPrice = totalPrice;
	}

	public void setUnitPrice(BigDecimal unitPrice) {
		this.unitPrice = unitPrice;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
}
