/*
 * Callback that receives a single message string.
 */
package com.braviro.mobile.score.interfaces;

public interface MessageListener {
    void onMessage(String msg);
}
