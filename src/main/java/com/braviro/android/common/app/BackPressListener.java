package com.braviro.android.common.app;

/**
 * Only the callback is declared; nothing here gives the returned boolean a meaning.
 */
public interface BackPressListener {
    /**
     * Called when back is pressed.
     */
    boolean onBackPressed();
}
