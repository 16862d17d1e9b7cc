/*
 * Wraps Glide loads aimed at one fixed image view. The options helpers build RequestOptions with a
 * placeholder, or with the same drawable for placeholder, error and fallback; the display methods
 * apply them and finish into the view. The url field holds the last string or Uri address passed
 * to a url load, and resource and file loads leave it unchanged.
 */
package com.braviro.android.common.widget.glideimageview;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.braviro.android.common.widget.glideimageview.progress.LoadCallback;
import com.braviro.android.common.widget.glideimageview.progress.ProgressListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Loads images into one image view through Glide (GlideShapeImageView's loader); remembers the last url it was given.
 */
public class GlideImageLoader {

    private final ImageView view;
    /**
     * Set by both displayUri overloads and by loadUrlWithCallback, hence by every url load; it
     * becomes null after a null Uri.
     */
    private String url;

    public GlideImageLoader(ImageView view) {
        this.view = view;
    }

    public String getUrl() {
        return url;
    }

    public RequestOptions placeholderOptions(int placeholderResId) {
        return new RequestOptions().placeholder(placeholderResId);
    }

    /** The placeholder also stands for a failed or missing image. */
    public RequestOptions fallbackOptions(int placeholderResId) {
        // Glide shows the error drawable when a load fails and the fallback drawable when the
        // model is null.
        return placeholderOptions(placeholderResId).error(placeholderResId).fallback(placeholderResId);
    }

    /** The request for url with options, for the caller to finish (into the view). */
    public RequestBuilder<Drawable> displayUri(String url, RequestOptions options) {
        // The url is recorded before the request exists, so getUrl reports it even if the caller
        // never finishes the request.
        this.url = url;
        // There is no into here: displayUrl adds it, and other callers must add their own.
        return Glide.with(view).load(url).apply(options);
    }

    public void displayUri(Uri uri, RequestOptions options) {
        this.url = uri == null ? null : uri.toString();
        Glide.with(view).load(uri).apply(options).into(view);
    }

    public void displayUrl(String url, RequestOptions options) {
        displayUri(url, options).into(view);
    }

    public void displayUrlWithPlaceholder(String url, int placeholderResId) {
        displayUrl(url, placeholderOptions(placeholderResId));
    }

    public void displayUrlWithFallback(String url, int placeholderResId) {
        displayUrl(url, fallbackOptions(placeholderResId));
    }

    public void displayResource(int resId, RequestOptions options) {
        Glide.with(view).load(resId).apply(options).into(view);
    }

    public void displayResourceWithPlaceholder(int resId, int placeholderResId) {
        displayResource(resId, placeholderOptions(placeholderResId));
    }

    public void displayDrawable(int drawableRes, int placeholderResId) {
        displayResource(drawableRes, placeholderOptions(placeholderResId));
    }

    public void displayLocalFile(String filePath, int placeholderResId) {
        // A local file path goes to Glide as a File and does not touch url.
        Glide.with(view).load(new File(filePath)).apply(placeholderOptions(placeholderResId)).into(view);
    }

    public void displayLocalFileWithPlaceholder(String filePath, int placeholderResId) {
        displayLocalFile(filePath, placeholderResId);
    }

    public void loadUrlWithProgress(String url, final ProgressListener listener) {
        // The null check comes first because a method reference on a null listener throws at once
        // in Java.
        loadUrlWithCallback(url, listener == null ? null : listener::onProgress);
    }

    /** Loads url into the view; the callback hears 100 and done when it shows, or done with the failure. */
    public void loadUrlWithCallback(String url, @Nullable final LoadCallback callback) {
        this.url = url;
        Glide.with(view).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // A failure reports progress 0 and done, with Glide's exception, which may itself
                // be null.
                if (callback != null) callback.onProgress(0, true, e);
                // Returning false lets Glide's target handle the failure as usual.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (callback != null) callback.onProgress(100, true, null);
                // Returning false lets Glide still put the drawable into the view.
                return false;
            }
        }).into(view);
    }
}
