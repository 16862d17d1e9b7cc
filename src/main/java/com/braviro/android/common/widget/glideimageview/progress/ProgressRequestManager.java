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

import com.bumptech.glide.dtepp.et_2;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.gee;
import com.bumptech.glide.manager.gteetrpgt;
import com.bumptech.glide.teepdesgd;

import java.io.File;
import java.net.URL;

/**
 * Each override narrows a superclass return type, so chained calls keep ProgressRequestBuilder or
 * ProgressRequestManager. Every cast succeeds only when the superclass result is that type, and
 * throws ClassCastException otherwise.
 */
public class ProgressRequestManager extends teepdesgd {

    /**
     * Every argument goes to the superclass unchanged, and none may be null.
     */
    public ProgressRequestManager(@NonNull com.bumptech.glide.gpe_2 glide, @NonNull gee lifecycle, @NonNull gteetrpgt treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @CheckResult
    @Override
    public ProgressRequestBuilder<Drawable> rpd(@Nullable File file) {
        return (ProgressRequestBuilder<Drawable>) super.rpd(file);
    }

    @NonNull
    @CheckResult
    @Override
    public ProgressRequestBuilder<File> gdp() {
        return (ProgressRequestBuilder<File>) super.gdp();
    }

    @NonNull
    @CheckResult
    @Override
    public ProgressRequestBuilder<Drawable> egest(@Nullable Object model) {
        return (ProgressRequestBuilder<Drawable>) super.egest(model);
    }

    @NonNull
    @CheckResult
    @Override
    public ProgressRequestBuilder<Drawable> dpgro(@Nullable Drawable drawable) {
        return (ProgressRequestBuilder<Drawable>) super.dpgro(drawable);
    }

    /**
     * The cast holds only when the superclass hands back a ProgressRequestManager. The override
     * stays synchronized like egstgtg below.
     */
    @NonNull
    @Override
    public synchronized ProgressRequestManager segog(@NonNull et_2 options) {
        return (ProgressRequestManager) super.segog(options);
    }

    /**
     * This is the one place in this class that builds a ProgressRequestBuilder. It hands the
     * superclass fields egg and pogrdge to it, together with this manager and the requested
     * resource class.
     */
    @NonNull
    @CheckResult
    @Override
    public <ResourceType> ProgressRequestBuilder<ResourceType> eogggsp(@NonNull Class<ResourceType> resourceClass) {
        return new ProgressRequestBuilder<>(egg, this, resourceClass, pogrdge);
    }

    @NonNull
    @CheckResult
    @Override
    public ProgressRequestBuilder<File> dpo(@Nullable Object model) {
        return (ProgressRequestBuilder<File>) super.dpo(model);
    }

    @Deprecated
    @CheckResult
    @Override
    public ProgressRequestBuilder<Drawable> gggd(@Nullable URL url) {
        return (ProgressRequestBuilder<Drawable>) super.gggd(url);
    }

    /**
     * Options of the base type are copied into a new ProgressRequestOptions through stdgge before
     * reaching super.oed, so from here the superclass only ever receives this subtype. An argument
     * already of the subtype is passed on unchanged, not copied.
     */
    @Override
    protected void oed(@NonNull et_2 toSet) {
        if (toSet instanceof ProgressRequestOptions) {
            super.oed(toSet);
        } else {
            super.oed(new ProgressRequestOptions().stdgge(toSet));
        }
    }

    @NonNull
    @Override
    public synchronized ProgressRequestManager egstgtg(@NonNull et_2 options) {
        return (ProgressRequestManager) super.egstgtg(options);
    }

    @NonNull
    @CheckResult
    @Override
    public ProgressRequestBuilder<GifDrawable> opdsr() {
        return (ProgressRequestBuilder<GifDrawable>) super.opdsr();
    }

    @NonNull
    @Override
    public ProgressRequestManager dtepp(com.bumptech.glide.dtepp.topped_2<Object> listener) {
        return (ProgressRequestManager) super.dtepp(listener);
    }

    @NonNull
    @CheckResult
    @Override
    public ProgressRequestBuilder<Drawable> rrod(@Nullable Bitmap bitmap) {
        return (ProgressRequestBuilder<Drawable>) super.rrod(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public ProgressRequestBuilder<Drawable> ggtp() {
        return (ProgressRequestBuilder<Drawable>) super.ggtp();
    }

    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<Bitmap> peggdg() {
        return (ProgressRequestBuilder<Bitmap>) super.peggdg();
    }

    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<Drawable> rrorg(@DrawableRes @Nullable @RawRes Integer id) {
        return (ProgressRequestBuilder<Drawable>) super.rrorg(id);
    }

    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<Drawable> gdspgstge(@Nullable byte[] bytes) {
        return (ProgressRequestBuilder<Drawable>) super.gdspgstge(bytes);
    }

    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<Drawable> gpe(@Nullable Uri uri) {
        return (ProgressRequestBuilder<Drawable>) super.gpe(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<Drawable> epro(@Nullable String string) {
        return (ProgressRequestBuilder<Drawable>) super.epro(string);
    }

    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<File> gtsdgss() {
        return (ProgressRequestBuilder<File>) super.gtsdgss();
    }
}
