/*
 * Callback that receives a string index for an image to save.
 */
package com.braviro.mobile.score.interfaces;

public interface SaveImageListener {
    void onSaveImage(String index);
}
