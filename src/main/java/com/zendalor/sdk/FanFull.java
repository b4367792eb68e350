/*
 * Each Build wraps one Audience Network interstitial request for the placement the caller names. A
 * fresh ad gets a listener and is loaded, and the listener reports the result through Callback. No
 * ad is kept after Build returns.
 */
package com.zendalor.sdk;

import android.content.Context;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Loads a Facebook Audience Network interstitial for one placement and shows it once loaded. Each
 * Build reports exactly one of onSuccess and onFail.
 */
public class FanFull {
    public interface Callback {
        void onSuccess();
        void onFail();
    }

    public void Build(Context context, String placementId, final Callback callback) {
        InterstitialAd interstitialAd = new InterstitialAd(context, placementId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Shows the ad handed to the listener, then reports success.
                ad.show();
                callback.onSuccess();
            }

            @Override
            public void onError(InterstitialAd ad, String errorMessage) {
                // errorMessage is dropped, so the caller learns only that loading failed.
                callback.onFail();
            }
        });
        interstitialAd.loadAd();
    }
}
