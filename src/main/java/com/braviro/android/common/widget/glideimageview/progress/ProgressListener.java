package com.braviro.android.common.widget.glideimageview.progress;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Told how a loaded image's progress goes (GlideShapeImageView.loadCurrentUrlWithProgress): percent, done, failure.
 */
public interface ProgressListener {
    void onProgress(int progress, boolean isDone, @Nullable GlideException exception);
}
