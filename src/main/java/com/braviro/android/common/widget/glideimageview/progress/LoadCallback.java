package com.braviro.android.common.widget.glideimageview.progress;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Told how an image load goes: its progress in percent, whether it is done, and the failure if it failed.
 */
public interface LoadCallback {
    void onProgress(int progress, boolean isDone, @Nullable GlideException exception);
}
