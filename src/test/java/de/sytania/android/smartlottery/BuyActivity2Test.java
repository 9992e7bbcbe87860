/*
 * Drives the key shop through one session: the opening dialog, the offer labels once they appear,
 * an unpaid and then a paid checkout of the ten-key offer, and leaving. Keys are read from the
 * shared preferences under "premium", so the test checks both what the screen shows and what it
 * stores.
 */
package de.sytania.android.smartlottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BuyActivity2Test {

	@Test
	public void offersCheckOutAndOnlyAPaidCheckoutAddsKeys() throws InterruptedException {
		BuyActivity2 buy = Robolectric.setupActivity(BuyActivity2.class);
		assertEquals(buy.getString(R.string.buy2_string),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		// The offers appear after setup, so the test pumps the main looper until the hundred-key
		// offer exists before it reads any label.
		Screens.idleUntil(() -> buy.launchHundredPayment != null);
		assertEquals(View.VISIBLE, buy.labelOnePayment.getVisibility());
		assertEquals("10 keys for 8.95 USD", buy.labelTenPayment.getText().toString());
		assertEquals(View.VISIBLE, buy.labelHundredPayment.getVisibility());

		// An unpaid checkout must leave the stored count at its default of 0.
		Screens.checkout(buy, buy.launchTenPayment, false);
		assertEquals("CANCELED", buy.title.getText().toString());
		assertEquals(0, buy.getSharedPreferences(BuyActivity2.PREFS_NAME, Context.MODE_PRIVATE).getInt("premium", 0));

		// Screens.checkout reports success through ResultDelegate before it returns RESULT_OK, so
		// only this run moves the count from 0 to 10.
		Screens.checkout(buy, buy.launchTenPayment, true);
		assertEquals("SUCCESS", buy.title.getText().toString());
		assertEquals(10, buy.getSharedPreferences(BuyActivity2.PREFS_NAME, Context.MODE_PRIVATE).getInt("premium", 0));

		buy.exitApp.performClick();
		assertTrue(buy.isFinishing());
	}
}
