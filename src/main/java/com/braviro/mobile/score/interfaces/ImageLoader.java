/*
 * Loads into an ImageView either a thumbnail or a full image from a url string, or a resource
 * given as an Object.
 */
package com.braviro.mobile.score.interfaces;

import android.widget.ImageView;

public interface ImageLoader {
    void loadThumbnail(ImageView imageView, String url);
    void loadImage(ImageView imageView, String url);
    void loadResource(ImageView imageView, Object resId);
}
