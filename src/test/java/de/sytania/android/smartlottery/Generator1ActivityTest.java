/*
 * Exercises the free generator. A draw lowers the stored count of free uses and fills two ball
 * rows. A second tap during a draw is ignored. With no uses left, the ad dialog shows instead of a
 * draw. Ad events add uses. Uses are kept in shared preferences under "klicks", and a first draw
 * on fresh preferences leaves 9.
 */
package de.sytania.android.smartlottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Generator1ActivityTest {

	private static Generator1Activity open(String name) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Generator1Activity.class).putExtra("name", name);
		return Robolectric.buildActivity(Generator1Activity.class, intent).setup().get();
	}

	/**
	 * Reads the same preferences file that the activity writes, so a test can set counts before
	 * opening the screen and check them afterwards.
	 */
	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(Generator1Activity.PREFS_NAME, Context.MODE_PRIVATE);
	}

	@Test
	public void aFreeDrawCountsDownAndShowsTheBalls() throws InterruptedException {
		Generator1Activity gen = open("Euromillions");
		LinearLayout row1 = gen.findViewById(R.id.generator1_linlayout1);

		gen.findViewById(R.id.generator1_generate).performClick();
		assertEquals("You can use the generator 9 more times, before you have to klick the ad.",
				((TextView) gen.findViewById(R.id.generator1_textView2)).getText().toString());
		// Balls appear only after the worker's ticks run on the main looper, so the test waits for
		// the first ball before reading the rows.
		Screens.idleUntil(() -> row1.getChildCount() > 0);

		// For Euromillions the test expects five ascending numbers from 1 to 50 in the first row
		// and two from 1 to 11 in the second.
		Screens.assertDraw(row1, 5, 50);
		Screens.assertDraw(gen.findViewById(R.id.generator1_linlayout2), 2, 11);
		assertEquals(View.GONE, gen.findViewById(R.id.generator1_progressBar1).getVisibility());
	}

	@Test
	public void aTapDuringADrawIsIgnoredAndTheDrawRunsOnce() throws InterruptedException {
		Generator1Activity gen = open("MegaMillions");

		// The 2500 ms wait lets the draw's ticks queue up before they run. Five added balls, not
		// ten, show that the second tap started no second draw, and the count of uses drops only
		// once, to 9.
		assertEquals(5, Screens.tapTwiceAndDraw(gen.findViewById(R.id.generator1_generate),
				gen.findViewById(R.id.generator1_progressBar1), gen.findViewById(R.id.generator1_linlayout1), 2500));
		assertEquals(9, prefs().getInt("klicks", -1));
	}

	@Test
	public void withNoFreeDrawsLeftTheAdDialogShowsAndNothingIsDrawn() {
		// Zero stored uses must make the generate tap show the dialog. Commit writes at once, so
		// the activity sees the value when it opens.
		prefs().edit().putInt("klicks", 0).commit();
		Generator1Activity gen = open("PowerBall");

		gen.findViewById(R.id.generator1_generate).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertTrue(shadowOf(dialog).getMessage().toString().contains("clicking on the ad"));

		assertEquals(View.GONE, gen.findViewById(R.id.generator1_progressBar1).getVisibility());
		assertEquals(0, prefs().getInt("klicks", -1));
	}

	@Test
	public void adEventsGrantDraws() {
		Generator1Activity gen = open("elGordo");

		gen.onPresentScreen(null);
		assertEquals(1, prefs().getInt("klicks", -1));
		gen.onDismissScreen(null);
		// The counts go 1, 3, 5: presenting an ad screen gives 1, then dismissing it and leaving
		// the app each add 2.
		assertEquals(3, prefs().getInt("klicks", -1));
		gen.onLeaveApplication(null);
		assertEquals(5, prefs().getInt("klicks", -1));
	}
}
