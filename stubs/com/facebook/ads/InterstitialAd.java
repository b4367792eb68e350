// Stand-in for the Facebook Audience Network interstitial ad, which is not served here. It reaches no
// network: a placement id listed in the system property ads.fill (comma-separated) loads, any other
// fails with no fill. Each load writes one log line under the tag AdsStandIn.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class InterstitialAd {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is called before loadAd returns, unlike the real SDK, which reports the result
     * later after a network load.
     */
    public void loadAd() {
        boolean filled = Arrays.asList(System.getProperty("ads.fill", "").split(",")).contains(placementId);
        Log.i("AdsStandIn", placementId + ": " + (filled ? "loaded" : "no fill"));
        if (filled)
            listener.onAdLoaded(this);
        else
            listener.onError(this, "No fill");
    }

    public void show() {
        Log.i("AdsStandIn", placementId + ": shown");
    }
}
