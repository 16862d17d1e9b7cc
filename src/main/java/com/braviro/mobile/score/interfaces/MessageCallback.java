package com.braviro.mobile.score.interfaces;

/**
 * Receives a text once the user has stopped typing (CustomEditText) or asked for it.
 */
public interface MessageCallback {
    void onMessage(String text);
}
