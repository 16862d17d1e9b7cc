// Stand-in for RichText's fork (com.zzhoujay.richtext.callback.OnImageClickListener): an image was
// tapped; the sources of all images, the position of the tapped one and its place on the screen.
package com.zzhoujay.richtext.callback;

import android.graphics.Rect;

import java.util.List;

public interface OnImageClickListener {
    void imageClicked(List<String> imageUrls, int position, Rect imageRect);
}
