package com.braviro.mobile.score.interfaces;

/**
 * Receives a text once the user has stopped typing (CustomEditText, whose callback type is
 * TextCallback) or asked for it.
 */
public interface MessageCallback extends TextCallback {
    void onMessage(String text);
}
