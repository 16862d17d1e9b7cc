// Stand-in for the image viewer library (com.telrirex.viewer.listener.OnWatchStatusListener): what the
// viewer does. Statuses: ImageViewer.STATUS_OPENING, STATUS_OPEN, STATUS_CLOSING, STATUS_CLOSE.
package com.telrirex.viewer.listener;

import android.widget.ImageView;

public interface OnWatchStatusListener {
    void onPageChanged(int position, int count, ImageView imageView);

    void onImageClick(ImageView imageView);

    void onImageLongClick(int position, ImageView imageView);

    void onStatusChanged(int status);
}
