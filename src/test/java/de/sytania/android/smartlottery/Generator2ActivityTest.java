/*
 * Exercises the premium generator, whose draws are paid for with keys bought in the shop. With no
 * keys, a tap shows the buy dialog and draws nothing. After a paid checkout, each draw uses one
 * key, as the remaining count shows, and a second tap during a draw is ignored. Keys are bought by
 * replaying the shop intent that the buy button records and marking its checkout paid.
 */
package de.sytania.android.smartlottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Generator2ActivityTest {

	private static Generator2Activity open(String name) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Generator2Activity.class).putExtra("name", name);
		return Robolectric.buildActivity(Generator2Activity.class, intent).setup().get();
	}

	/** Buys keys through the offer that BuyActivity2 shows, as the buy button opens it, and marks the checkout paid. */
	private static void buyKeys(Generator2Activity gen, Function<BuyActivity2, View> offer) throws InterruptedException {
		gen.findViewById(R.id.generator2_buy).performClick();
		// The shop is built from the intent that the generator recorded, so it starts just as the
		// buy button would start it.
		BuyActivity2 buy = Robolectric.buildActivity(BuyActivity2.class, Screens.started(gen)).setup().get();
		// Offers are created after setup, so the chosen offer is looked up again once it exists
		// instead of being captured up front.
		Screens.idleUntil(() -> offer.apply(buy) != null);
		Screens.checkout(buy, offer.apply(buy), true);
	}

	@Test
	public void withoutKeysTheBuyDialogShowsAndBuyOpensTheShop() {
		Generator2Activity gen = open("MegaMillions");

		gen.findViewById(R.id.generator2_generate).performClick();
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("buy more keys"));
		assertEquals(View.GONE, gen.findViewById(R.id.generator2_progressBar1).getVisibility());

		gen.findViewById(R.id.generator2_buy).performClick();
		assertEquals(BuyActivity2.class.getName(), Screens.started(gen).getComponent().getClassName());
	}

	@Test
	public void aBoughtKeyGivesOneDraw() throws InterruptedException {
		Generator2Activity gen = open("UKLottery");
		buyKeys(gen, buy -> buy.launchOnePayment);

		gen.findViewById(R.id.generator2_generate).performClick();
		// One bought key gives exactly one draw, so the count reads 0 right after the tap.
		assertEquals("You can use the generator 0 more times.",
				((TextView) gen.findViewById(R.id.generator2_textView2)).getText().toString());
		LinearLayout row1 = gen.findViewById(R.id.generator2_linlayout1);
		Screens.idleUntil(() -> row1.getChildCount() > 0);

		// For UKLottery the test expects six ascending numbers from 1 to 40 and an empty second
		// row.
		Screens.assertDraw(row1, 6, 40);
		assertEquals(0, ((LinearLayout) gen.findViewById(R.id.generator2_linlayout2)).getChildCount());
	}

	@Test
	public void aTapDuringADrawIsIgnoredAndTheDrawRunsOnce() throws InterruptedException {
		Generator2Activity gen = open("SuperEna");
		buyKeys(gen, buy -> buy.launchTenPayment);

		// With ten keys, six balls and 9 keys left show that the second tap neither drew nor spent
		// a key. The wait here is 3500 ms, against 2500 ms for the free generator.
		assertEquals(6, Screens.tapTwiceAndDraw(gen.findViewById(R.id.generator2_generate),
				gen.findViewById(R.id.generator2_progressBar1), gen.findViewById(R.id.generator2_linlayout1), 3500));
		assertEquals("You can use the generator 9 more times.",
				((TextView) gen.findViewById(R.id.generator2_textView2)).getText().toString());
	}
}
