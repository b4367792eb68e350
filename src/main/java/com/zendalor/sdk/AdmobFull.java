/*
 * Each Build wraps one AdMob interstitial request. It makes a fresh ad for the fixed unit id,
 * attaches a listener and starts the load, and the listener alone decides which Callback method
 * runs. Nothing is kept after Build returns.
 */
package com.zendalor.sdk;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads a Google AdMob interstitial and shows it once loaded. Each Build reports exactly one of
 * onSucess and onFail.
 */
public class AdmobFull {
    /**
     * AdsSdkTest reads this id to build the log lines it expects.
     */
    static final String AD_UNIT_ID = "YOUR_ADMOB_AD_UNIT_ID";

    public interface Callback {
        void onSucess();
        void onFail();
    }

    public void Build(Context context, final Callback callback) {
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // show is requested before onSucess, so the callback runs after display has been
                // asked for.
                interstitialAd.show();
                callback.onSucess();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The error code is ignored, so every load failure looks the same to the caller.
                callback.onFail();
            }
        });
        interstitialAd.loadAd();
    }
}
