// Stand-in for the AdMob library (ads are a service that is not rebuilt): only what the app calls.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ad banner. No ad network is reachable here, so it shows nothing, and each loadAd tells the
 * listener that no ad came.
 */
public class AdView extends View implements Ad {

	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		if (adListener != null) {
			// Real AdMob fetches an ad over the network. This stub always reports a failure, at
			// once.
			adListener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NETWORK_ERROR);
		}
	}
}
