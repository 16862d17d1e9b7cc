/*
 * Wraps Glide's RequestManager so that the builders it hands out are typed as
 * ProgressRequestBuilder and the options it stores are ProgressRequestOptions. Builders are made
 * only in the as override. The load, as and download overrides call the superclass and cast its
 * result, which works because the superclass builds through as. setRequestOptions converts a plain
 * RequestOptions before storing it. The manager adds no state, so lifecycle handling and option
 * storage stay in the superclass.
 */
package com.braviro.android.common.widget.glideimageview.progress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.net.URL;

public class ProgressRequestManager extends RequestManager {

    /**
     * Passes every argument straight up; the superclass keeps the glide and context fields that as
     * reads below.
     */
    public ProgressRequestManager(@NonNull com.bumptech.glide.Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @CheckResult
    @Override
    public ProgressRequestBuilder<Drawable> load(@Nullable File file) {
        // Like the other load overloads here, this returns the superclass result narrowed by a
        // cast and adds no request logic of its own.
        return (ProgressRequestBuilder<Drawable>) super.load(file);
    }

    @NonNull
    @CheckResult
    @Override
    public ProgressRequestBuilder<File> downloadOnly() {
        // Yields a File-typed builder, so the finished request hands back the fetched file instead
        // of a decoded image.
        return (ProgressRequestBuilder<File>) super.downloadOnly();
    }

    @NonNull
    @CheckResult
    @Override
    public ProgressRequestBuilder<Drawable> load(@Nullable Object model) {
        // Catch-all overload for models that match none of the typed overloads, such as a custom
        // model type with a registered loader.
        return (ProgressRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public ProgressRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (ProgressRequestBuilder<Drawable>) super.load(drawable);
    }

    /**
     * The cast holds only when the superclass hands back a ProgressRequestManager. The override
     * stays synchronized like setDefaultRequestOptions below.
     */
    @NonNull
    @Override
    public synchronized ProgressRequestManager applyDefaultRequestOptions(@NonNull RequestOptions options) {
        return (ProgressRequestManager) super.applyDefaultRequestOptions(options);
    }

    /**
     * This is the one place in this class that builds a ProgressRequestBuilder. It hands the
     * superclass fields glide and context to it, together with this manager and the requested
     * resource class.
     */
    @NonNull
    @CheckResult
    @Override
    public <ResourceType> ProgressRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new ProgressRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public ProgressRequestBuilder<File> download(@Nullable Object model) {
        // Gives the same File-typed builder as downloadOnly with the model already set.
        return (ProgressRequestBuilder<File>) super.download(model);
    }

    @Deprecated
    @CheckResult
    @Override
    public ProgressRequestBuilder<Drawable> load(@Nullable URL url) {
        return (ProgressRequestBuilder<Drawable>) super.load(url);
    }

    /**
     * Options of the base type are copied into a new ProgressRequestOptions through apply before
     * reaching super.setRequestOptions, so from here the superclass only ever receives this subtype. An argument
     * already of the subtype is passed on unchanged, not copied.
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // Checked first so that options a caller built as ProgressRequestOptions, including a
        // locked shared instance, are stored as that same object.
        if (toSet instanceof ProgressRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            // Example: a plain RequestOptions holding centerCrop and a placeholder becomes a fresh
            // ProgressRequestOptions holding both, and the caller's object is not modified.
            super.setRequestOptions(new ProgressRequestOptions().apply(toSet));
        }
    }

    @NonNull
    @Override
    public synchronized ProgressRequestManager setDefaultRequestOptions(@NonNull RequestOptions options) {
        // Replaces the stored options outright, while applyDefaultRequestOptions merges new ones
        // in; the replacement is routed through setRequestOptions, which converts it.
        return (ProgressRequestManager) super.setDefaultRequestOptions(options);
    }

    @NonNull
    @CheckResult
    @Override
    public ProgressRequestBuilder<GifDrawable> asGif() {
        // GIF-typed builder; a source that does not decode as an animated GIF fails rather than
        // falling back to a still image.
        return (ProgressRequestBuilder<GifDrawable>) super.asGif();
    }

    @NonNull
    @Override
    public ProgressRequestManager addDefaultRequestListener(com.bumptech.glide.request.RequestListener<Object> listener) {
        return (ProgressRequestManager) super.addDefaultRequestListener(listener);
    }

    @NonNull
    @CheckResult
    @Override
    public ProgressRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        return (ProgressRequestBuilder<Drawable>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public ProgressRequestBuilder<Drawable> asDrawable() {
        return (ProgressRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<Bitmap> asBitmap() {
        return (ProgressRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer id) {
        // The id may name a drawable or a raw resource, as its two annotations allow.
        return (ProgressRequestBuilder<Drawable>) super.load(id);
    }

    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<Drawable> load(@Nullable byte[] bytes) {
        return (ProgressRequestBuilder<Drawable>) super.load(bytes);
    }

    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (ProgressRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<Drawable> load(@Nullable String string) {
        // The string is handed to the superclass unchanged, and the superclass decides how to read
        // it, for example as a URL or a file path.
        return (ProgressRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<File> asFile() {
        return (ProgressRequestBuilder<File>) super.asFile();
    }
}
