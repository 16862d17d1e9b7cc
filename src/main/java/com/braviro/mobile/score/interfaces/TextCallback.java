package com.braviro.mobile.score.interfaces;

/**
 * Receives the text of an input once the user has stopped typing (CustomEditText).
 */
public interface TextCallback {
    void onMessage(String msg);
}
