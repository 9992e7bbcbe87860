// Stand-in for the AdMob library (ads are a service that is not rebuilt): only what the app calls.
package com.google.ads;

/** Told by an Ad what happens to it and to the screens that it opens. */
public interface AdListener {

	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode);

	void onPresentScreen(Ad ad);

	void onDismissScreen(Ad ad);

	void onLeaveApplication(Ad ad);
}
