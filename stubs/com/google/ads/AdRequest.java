// Stand-in for the AdMob library (ads are a service that is not rebuilt): only what the app calls.
package com.google.ads;

import java.util.LinkedHashSet;
import java.util.Set;

/** What an AdView asks for: keywords that the ad should fit. */
public class AdRequest {

	/** Why no ad came. */
	public enum ErrorCode {
		NETWORK_ERROR
	}

	private final Set<String> keywords = new LinkedHashSet<String>();

	public AdRequest addKeyword(String keyword) {
		keywords.add(keyword);
		return this;
	}
}
