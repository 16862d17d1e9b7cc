/*
 * Callback with a single argument-free method that signals completion.
 */
package com.braviro.mobile.score.interfaces;

public interface CompleteListener {
    void  onComplete();

}
