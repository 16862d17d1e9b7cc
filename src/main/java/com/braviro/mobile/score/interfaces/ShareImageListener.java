/*
 * Callback that receives the int index of an image to share.
 */
package com.braviro.mobile.score.interfaces;

public interface ShareImageListener {
    void onShare(int index);
}
