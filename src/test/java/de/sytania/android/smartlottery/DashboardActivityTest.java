/*
 * Checks the path from the launcher to a generator. Each dashboard button starts the lottery list
 * with its own "gen" extra. The list, started with that intent, opens the matching generator for a
 * tapped row and passes the lottery's name. Started intents are only recorded, so the test replays
 * each one by hand.
 */
package de.sytania.android.smartlottery;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

	@Test
	public void eachButtonOpensTheListWithItsGenerator() {
		DashboardActivity dashboard = Robolectric.setupActivity(DashboardActivity.class);

		dashboard.findViewById(R.id.generate1_btn).performClick();
		Intent free = Screens.started(dashboard);
		assertEquals(ListeActivity.class.getName(), free.getComponent().getClassName());
		assertEquals("free", free.getStringExtra("gen"));

		dashboard.findViewById(R.id.generate2_btn).performClick();
		assertEquals("premium", Screens.started(dashboard).getStringExtra("gen"));
	}

	@Test
	public void aRowOpensTheChosenGeneratorWithItsName() {
		DashboardActivity dashboard = Robolectric.setupActivity(DashboardActivity.class);
		dashboard.findViewById(R.id.generate1_btn).performClick();
		Intent free = Screens.started(dashboard);
		dashboard.findViewById(R.id.generate2_btn).performClick();
		Intent premium = Screens.started(dashboard);

		assertRowOpens(free, 0, Generator1Activity.class, "Euromillions");
		assertRowOpens(premium, 5, Generator2Activity.class, "UKLottery");
	}

	private static void assertRowOpens(Intent intent, int row, Class<?> generator, String name) {
		// The list is built from the intent that the dashboard recorded, so its "gen" extra
		// decides which generator a row opens.
		ListeActivity list = Robolectric.buildActivity(ListeActivity.class, intent).setup().get();
		ListView lv = list.getListView();
		// Measuring and laying out the list gives it child views, which getChildAt needs. A height
		// of 2000 leaves room for all six rows, so row 5 has a view.
		lv.measure(0, 0);
		lv.layout(0, 0, 480, 2000);
		assertEquals(6, lv.getCount());

		lv.performItemClick(lv.getChildAt(row), row, row);
		Intent opened = Screens.started(list);
		assertEquals(generator.getName(), opened.getComponent().getClassName());
		assertEquals(name, opened.getStringExtra("name"));
	}
}
