// Stand-in for the Facebook Audience Network interstitial listener, which is not served here.
package com.facebook.ads;

/**
 * The real listener also has displayed, dismissed, clicked and impression callbacks, which this
 * stub lacks.
 */
public interface InterstitialAdListener {
    void onAdLoaded(InterstitialAd ad);

    void onError(InterstitialAd ad, String errorMessage);
}
