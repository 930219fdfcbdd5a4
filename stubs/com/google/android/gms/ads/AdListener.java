// Stand-in for Play services' AdListener: the ad events the stand-in ads report; every one is a no-op
// unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
