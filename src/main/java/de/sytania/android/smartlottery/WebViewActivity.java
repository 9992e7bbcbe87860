package de.sytania.android.smartlottery;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Play page: shows a site where the listed lotteries can be played online.
 */
public class WebViewActivity extends Activity {

	/**
	 * Tests compare the loaded address with this constant, so the page can change here without
	 * editing any test.
	 */
	public static final String PLAY_URL = "https://www.thelotter.com/";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_layout);

        WebView webview = (WebView) findViewById(R.id.webview);
        webview.loadUrl(PLAY_URL);
    }
}
