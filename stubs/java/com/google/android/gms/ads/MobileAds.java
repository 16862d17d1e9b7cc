// Stand-in for AdMob 19.x's MobileAds (ads are not rebuilt here): nothing to start; no ad is ever
// loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
