/*
 * A ShapeImageView that forwards its loading calls to one GlideImageLoader bound to this view and
 * returns the view so calls can be chained. Several variants first switch the shape to circle,
 * which also triggers a redraw. The current-URL methods reload whatever URL the loader reports
 * through getUrl, so they depend on an earlier display call. The option helpers only build
 * RequestOptions from the loader and start no load.
 */
package com.braviro.android.common.widget.glideimageview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.request.RequestOptions;
import com.braviro.android.common.R;
import com.braviro.android.common.widget.glideimageview.progress.ProgressListener;
import com.braviro.android.common.widget.glideimageview.progress.LoadCallback;

@SuppressWarnings("ALL")
public class GlideShapeImageView extends ShapeImageView {
    private GlideImageLoader mImageLoader;

    public GlideShapeImageView(Context context) {
        this(context, null);
    }

    public GlideShapeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlideShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Runs after the ShapeImageView constructor has returned, so the loader is bound to a
        // fully constructed view.
        mImageLoader = new GlideImageLoader(this);
    }

    public GlideShapeImageView displayUrl(final String url, final int placeholderResId) {
        getImageLoader().displayUrlWithPlaceholder(url, placeholderResId);
        return this;
    }

    /**
     * Forces the circle shape, then loads through the loader's fallback variant rather than its
     * placeholder variant.
     */
    public GlideShapeImageView displayCircleUrl(final String url, final int placeholderResId) {
        // 设置圆形
        setShapeType(1);
        getImageLoader().displayUrlWithFallback(url, placeholderResId);
        return this;
    }

    /**
     * Although it only takes resource ids, this also switches the view to a circle before loading.
     */
    public GlideShapeImageView displayResource(final int resId, final int placeholderResId) {
        // 设置圆形
        setShapeType(1);
        getImageLoader().displayResourceWithPlaceholder(resId, placeholderResId);
        return this;
    }

    public GlideShapeImageView displayResource(final int resId, final RequestOptions options) {
        getImageLoader().displayResource(resId, options);
        return this;
    }

    public GlideShapeImageView displayUri(final Uri uri, final RequestOptions options) {
        getImageLoader().displayUri(uri, options);
        return this;
    }

    public GlideShapeImageView displayDrawable(@DrawableRes final int drawableRes, final int placeholderResId) {
        getImageLoader().displayDrawable(drawableRes, placeholderResId);
        return this;
    }

    public GlideShapeImageView displayLocalFile(final String filePath, final int placeholderResId) {
        getImageLoader().displayLocalFileWithPlaceholder(filePath, placeholderResId);
        return this;
    }

    public GlideShapeImageView displayBlackPlaceholderUrl(final String url) {
        // Builds placeholder options from the black placeholder colour resource and passes them
        // with the URL.
        getImageLoader().displayUrl(url, getPlaceholder(R.color.img_placeholder_black));
        return this;
    }

    public GlideImageLoader getImageLoader() {
        // Creates the loader on demand while the field is still null, so every delegating method
        // gets a usable loader.
        if (mImageLoader == null) {
            mImageLoader = new GlideImageLoader(this);
        }
        return mImageLoader;
    }


    public GlideShapeImageView loadCurrentUrlWithProgress(final ProgressListener progressListener) {
        // Passes the loader's current URL back to it with a progress listener; a null URL goes
        // through unchanged.
        getImageLoader().loadUrlWithProgress(getImageUrl(), progressListener);
        return this;
    }

    public GlideShapeImageView loadCurrentUrlWithCallback(final LoadCallback callback) {
        getImageLoader().loadUrlWithCallback(getImageUrl(), callback);
        return this;
    }

    public String getImageUrl() {
        return getImageLoader().getUrl();
    }




    public GlideShapeImageView displayUrlWithOptions(String url, RequestOptions options) {
        getImageLoader().displayUrl(url, options);
        return this;
    }


    /**
     * Switches to circle, then uses the loader's plain displayLocalFile, whereas displayLocalFile
     * above calls the WithPlaceholder variant.
     */
    public GlideShapeImageView displayCircleLocalFile(String filePath, int placeholderResId) {
        // 设置圆形
        setShapeType(1);
        getImageLoader().displayLocalFile(filePath, placeholderResId);
        return this;
    }






    /**
     * Only builds options; pass them to a display method to use them.
     */
    public RequestOptions getPlaceholder(int placeholderResId) {
        return getImageLoader().placeholderOptions(placeholderResId);
    }

    public RequestOptions getFallback(int placeholderResId) {
        return getImageLoader().fallbackOptions(placeholderResId);
    }
}
