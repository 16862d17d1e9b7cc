// Stand-in for AdMob 19.x's AdListener: told how an ad load ended (here always failed, no fill).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
