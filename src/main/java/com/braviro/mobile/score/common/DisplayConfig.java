package com.braviro.mobile.score.common;

/**
 * Display settings of the score lists: whether the card icons draw their numbers in the alternate
 * (muted) colours. Off unless the app turns it on.
 */
public class DisplayConfig {

    public static boolean cardDisplayMode = false;

    public static boolean getCardDisplayMode() {
        return cardDisplayMode;
    }
}
