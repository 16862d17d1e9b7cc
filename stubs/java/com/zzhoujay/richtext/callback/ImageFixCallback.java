// Stand-in for RichText (com.zzhoujay.richtext.callback.ImageFixCallback): the steps of loading one
// image, where the app may change its source, size and scale type.
package com.zzhoujay.richtext.callback;

import com.zzhoujay.richtext.ImageHolder;

public interface ImageFixCallback {
    /** Before loading: the source, size and scale type may be changed. */
    void onInit(ImageHolder holder);

    void onLoading(ImageHolder holder);

    /** The image's own size is known; holder or sizeHolder may set the size to show. */
    void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder);

    /** The image is shown with this size. */
    void onImageReady(ImageHolder holder, int width, int height);

    void onFailure(ImageHolder holder, Exception e);
}
