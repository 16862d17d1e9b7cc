package com.braviro.mobile.score.common;

import com.braviro.mobile.score.R;

/**
 * The handicap line shown with a handicap guess: each side shows its own handicap text; a side
 * without one receives the other side's, prefixed with "受让" (as the guess list's handicap
 * column does).
 */
public final class HandicapTextHelper {

    private HandicapTextHelper() {
    }

    public static String getHostHandicapText(String homeHandicap, String guestHandicap) {
        return sideText(homeHandicap, guestHandicap);
    }

    public static String getGuestHandicapText(String homeHandicap, String guestHandicap) {
        return sideText(guestHandicap, homeHandicap);
    }

    private static String sideText(String own, String other) {
        if (own != null && !own.isEmpty()) {
            return own;
        }
        return other == null || other.isEmpty() ? "" : ResUtils.getString(R.string.guessBy) + other;
    }
}
