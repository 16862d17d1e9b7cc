package com.braviro.android.common.widget.glideimageview.progress;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The request builder that ProgressRequestManager hands out: its as() creates one, so that the
 * manager's load and as* calls return this type. It builds and runs requests as Glide's own
 * RequestBuilder does.
 */
public class ProgressRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    public ProgressRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
                                  @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
