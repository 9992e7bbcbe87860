// Stand-in for the AdMob library (ads are a service that is not rebuilt): only what the app calls.
package com.google.ads;

/** Something that shows ads; passed to each AdListener callback. */
public interface Ad {
}
