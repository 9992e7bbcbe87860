/*
 * Follows the play button from a generator to the play page and checks that the page loads
 * PLAY_URL. The started intent is only recorded, so the test builds WebViewActivity from it by
 * hand.
 */
package de.sytania.android.smartlottery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

	@Test
	public void playOpensThePlayPage() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Generator1Activity.class).putExtra("name", "SuperEna");
		Generator1Activity gen = Robolectric.buildActivity(Generator1Activity.class, intent).setup().get();

		gen.findViewById(R.id.generator1_playlotto).performClick();
		Intent play = Screens.started(gen);
		assertEquals(WebViewActivity.class.getName(), play.getComponent().getClassName());

		WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, play).setup().get();
		WebView webview = page.findViewById(R.id.webview);
		// Robolectric's WebView shadow records the last URL passed to loadUrl without fetching it,
		// and that recorded URL is what this assertion compares.
		assertEquals(WebViewActivity.PLAY_URL, shadowOf(webview).getLastLoadedUrl());
	}
}
