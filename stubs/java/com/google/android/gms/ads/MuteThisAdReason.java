// Stand-in for AdMob 19.x's MuteThisAdReason: a reason a user may give to mute an ad.
package com.google.android.gms.ads;

public interface MuteThisAdReason {
    String getDescription();
}
