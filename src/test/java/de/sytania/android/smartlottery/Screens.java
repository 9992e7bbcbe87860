package de.sytania.android.smartlottery;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowActivity;

/** Shared steps of the tests: waiting for worker threads, buying keys, reading ball rows. */
final class Screens {

	/** Runs the main looper until the condition holds, for at most five seconds. */
	static void idleUntil(BooleanSupplier condition) throws InterruptedException {
		// At most 100 rounds of 50 ms, about five seconds. Each round sleeps first so the worker
		// can post, then idles so the posts run.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			// Posts from worker threads run only when the test idles the main looper.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("timed out", condition.getAsBoolean());
	}

	/** Taps an offer on BuyActivity2; a paid checkout is marked so through the delegate, as the library would. */
	static void checkout(BuyActivity2 buy, View offer, boolean paid) {
		offer.performClick();
		// Take the started checkout first, because receiveResult needs its intent.
		ShadowActivity.IntentForResult started = shadowOf(buy).getNextStartedActivityForResult();
		// The stub never reports a success, so the success callback is called here, before the
		// result arrives, so BuyActivity2 already sees "SUCCESS".
		if (paid) new ResultDelegate().onPaymentSucceeded("PAY-KEY", "COMPLETED");
		shadowOf(buy).receiveResult(started.intent, paid ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
	}

	/** The numbers on the balls of one row. */
	static int[] balls(LinearLayout row) {
		int[] numbers = new int[row.getChildCount()];
		for (int i = 0; i < numbers.length; i++) {
			// Every child must be a TextView holding one whole number; anything else throws.
			numbers[i] = Integer.parseInt(((TextView) row.getChildAt(i)).getText().toString());
		}
		return numbers;
	}

	/** Asserts count numbers, strictly ascending (so distinct), from 1 to max. */
	static void assertDraw(LinearLayout row, int count, int max) {
		int[] numbers = balls(row);
		assertTrue("count", numbers.length == count);
		for (int i = 0; i < numbers.length; i++) {
			assertTrue("range", numbers[i] >= 1 && numbers[i] <= max);
			// Strictly ascending also rules out repeated numbers.
			assertTrue("ascending", i == 0 || numbers[i - 1] < numbers[i]);
		}
	}

	/** Taps generate twice, lets the worker's ticks queue up for ms, then runs them until the bar is gone; returns the balls added. */
	static int tapTwiceAndDraw(View generate, View bar, LinearLayout row, long ms) throws InterruptedException {
		int[] added = {0};
		// Count the balls as they are added rather than the children at the end, so a second draw
		// that clears and redraws the row still shows up.
		row.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
			public void onChildViewAdded(View parent, View child) { added[0]++; }
			public void onChildViewRemoved(View parent, View child) {}
		});
		generate.performClick();
		generate.performClick();
		// Sleep without idling so the worker's ticks queue up, as they would while the user waits.
		Thread.sleep(ms);
		idleUntil(() -> bar.getVisibility() == View.GONE);
		// Once the bar is gone, give any late second draw time to post, then run its posts.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		return added[0];
	}

	static Intent started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	private Screens() {
	}
}
