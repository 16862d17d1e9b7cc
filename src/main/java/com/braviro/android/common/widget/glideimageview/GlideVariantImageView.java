/*
 * A VariantImageView that hands every display call to one GlideImageLoader bound to this view and
 * returns the view for chaining. Most method names match the loader calls they forward to. Unlike
 * the shape variant, none of them changes the view's shape. The current-URL methods reuse whatever
 * URL the loader reports, and the option helpers only build RequestOptions without starting a
 * load.
 */
package com.braviro.android.common.widget.glideimageview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.request.RequestOptions;
import com.braviro.android.common.widget.glideimageview.progress.ProgressListener;
import com.braviro.android.common.widget.glideimageview.progress.LoadCallback;

@SuppressWarnings("ALL")
public class GlideVariantImageView extends VariantImageView {
    private GlideImageLoader mImageLoader;

    public GlideVariantImageView(Context context) {
        this(context, null);
    }

    public GlideVariantImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlideVariantImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Runs once the VariantImageView constructor has returned, binding the loader to this
        // fully constructed view.
        mImageLoader = new GlideImageLoader(this);
    }

    public GlideVariantImageView displayUrlWithPlaceholder(final String url, final int placeholderResId) {
        getImageLoader().displayUrlWithPlaceholder(url, placeholderResId);
        return this;
    }

    public GlideVariantImageView displayUrlWithFallback(final String url, final int placeholderResId) {
        getImageLoader().displayUrlWithFallback(url, placeholderResId);
        return this;
    }

    public GlideVariantImageView displayResourceWithPlaceholder(final int resId, final int placeholderResId) {
        getImageLoader().displayResourceWithPlaceholder(resId, placeholderResId);
        return this;
    }

    public GlideVariantImageView displayResource(final int resId, final RequestOptions options) {
        getImageLoader().displayResource(resId, options);
        return this;
    }

    public GlideVariantImageView displayUri(final Uri uri, final RequestOptions options) {
        getImageLoader().displayUri(uri, options);
        return this;
    }

    public GlideVariantImageView displayDrawable(@DrawableRes final int drawableRes, final int placeholderResId) {
        getImageLoader().displayDrawable(drawableRes, placeholderResId);
        return this;
    }

    public GlideVariantImageView displayLocalFileWithPlaceholder(final String filePath, final int placeholderResId) {
        getImageLoader().displayLocalFileWithPlaceholder(filePath, placeholderResId);
        return this;
    }

    public GlideImageLoader getImageLoader() {
        // Recreates the loader while the field is still null, so delegating methods never call
        // through a null reference.
        if (mImageLoader == null) {
            mImageLoader = new GlideImageLoader(this);
        }
        return mImageLoader;
    }


    public GlideVariantImageView loadCurrentUrlWithProgress(final ProgressListener progressListener) {
        // Passes the loader's current URL back to it with a progress listener; if no URL was set,
        // that null goes through as is.
        getImageLoader().loadUrlWithProgress(getImageUrl(), progressListener);
        return this;
    }

    public GlideVariantImageView loadCurrentUrlWithCallback(final LoadCallback callback) {
        getImageLoader().loadUrlWithCallback(getImageUrl(), callback);
        return this;
    }

    public String getImageUrl() {
        return getImageLoader().getUrl();
    }




    public RequestOptions getPlaceholder(int placeholderResId) {
        return getImageLoader().placeholderOptions(placeholderResId);
    }


    /**
     * Builds options that carry both a placeholder and an error image, suitable for
     * displayUrlWithOptions or the other options-taking methods.
     */
    public RequestOptions getPlaceholderWithError(int placeholderResId, int errorResId) {
        return getImageLoader().placeholderWithErrorOptions(placeholderResId, errorResId);
    }





    /**
     * Forwards caller-built options, for example ones from getPlaceholderWithError, to the
     * loader's displayUrl.
     */
    public GlideVariantImageView displayUrlWithOptions(String url, RequestOptions options) {
        getImageLoader().displayUrl(url, options);
        return this;
    }

    /**
     * Uses the loader's plain local-file call, whereas displayLocalFileWithPlaceholder above uses
     * its placeholder variant.
     */
    public GlideVariantImageView displayLocalFile(String filePath, int placeholderResId) {
        getImageLoader().displayLocalFile(filePath, placeholderResId);
        return this;
    }

    /**
     * Builds fallback options from a resource id without loading anything.
     */
    public RequestOptions getFallback(int placeholderResId) {
        return getImageLoader().fallbackOptions(placeholderResId);
    }



}
