// Stand-in for the image viewer library (com.telrirex.viewer.loader.ImageLoader): the app loads the
// image of a position into the viewer's image view.
package com.telrirex.viewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void displayImage(int position, T source, ImageView imageView);
}
