// Stand-in for AdMob 19.x's formats.UnifiedNativeAd: the assets of a native ad. None is ever
// loaded here, so no instance exists.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.MuteThisAdReason;

import java.util.List;

public abstract class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract NativeAd.Image getIcon();

    public abstract String getCallToAction();

    public abstract Double getStarRating();

    public abstract String getPrice();

    public abstract boolean isCustomMuteThisAdEnabled();

    public abstract List<MuteThisAdReason> getMuteThisAdReasons();

    public abstract void muteThisAd(MuteThisAdReason muteThisAdReason);

    public abstract void destroy();
}
