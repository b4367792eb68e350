// Stand-in for the Google AdMob ad listener, which is not served here.
package com.google.android.gms.ads;

/**
 * The real AdListener also has opened, closed and clicked callbacks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
