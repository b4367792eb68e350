// Stand-in for the Google AdMob interstitial ad, which is not served here. It reaches no network: an
// ad unit id listed in the system property ads.fill (comma-separated) loads, any other fails with no
// fill. Each load writes one log line under the tag AdsStandIn.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class InterstitialAd {
    public static final int ERROR_CODE_NO_FILL = 3;

    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub takes no AdRequest, unlike the real loadAd(AdRequest). It also calls the listener
     * before returning, where the real SDK reports the result after a network load.
     */
    public void loadAd() {
        boolean filled = Arrays.asList(System.getProperty("ads.fill", "").split(",")).contains(adUnitId);
        Log.i("AdsStandIn", adUnitId + ": " + (filled ? "loaded" : "no fill"));
        if (filled)
            listener.onAdLoaded();
        else
            listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
    }

    public void show() {
        Log.i("AdsStandIn", adUnitId + ": shown");
    }
}
