/*
 * Subclasses Glide's RequestOptions so that each chained setter returns ProgressRequestOptions
 * instead of the base type, which keeps one options type from ProgressRequestManager through to
 * its builders. Instance overrides call the superclass and cast, which holds because the
 * superclass returns this object or a copy of it. Most static factories start from a new instance
 * and apply one setting. Six argument-free factories instead fill a static field on first call and
 * return that object afterwards. Those shared objects are auto-cloned, so later setters on them
 * act on a copy and leave the shared one unchanged.
 */
package com.braviro.android.common.widget.glideimageview.progress;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * 重写父类方法以返回本类类型，便于链式调用；无参的共享实例在首次使用时创建并锁定。
 */
public final class ProgressRequestOptions extends RequestOptions implements Cloneable{
        /**
         * Lazy caches, one per argument-free factory, each null until its factory first runs:
         * centerCropInstance holds the circle-crop options, autoCloneInstance holds the
         * center-crop options, and the other four hold the dontAnimate, fitCenter, centerInside
         * and dontTransform options.
         */
        private static ProgressRequestOptions dontAnimateInstance;
        private static ProgressRequestOptions centerCropInstance;
        private static ProgressRequestOptions fitCenterInstance;
        private static ProgressRequestOptions centerInsideInstance;
        private static ProgressRequestOptions autoCloneInstance;
        private static ProgressRequestOptions dontTransformInstance;

        @NonNull
        @CheckResult
        public static ProgressRequestOptions overrideSize(int width, int height) {
                // Each non-cached factory builds a fresh object, so callers may keep chaining on
                // the result without touching anyone else's options. Example: overrideSize(300,
                // 200) asks for a 300 by 200 load.
                return (new ProgressRequestOptions()).override(width, height);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions placeholderOf(@DrawableRes int value) {
                // The placeholder is a drawable resource id shown while the load is running.
                return (new ProgressRequestOptions()).placeholder(value);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions timeoutOf(@IntRange(from = 0L) int value) {
                // Example: timeoutOf(2500) sets a 2500 ms limit; the lower bound of 0 is a lint
                // hint, not a runtime check.
                return (new ProgressRequestOptions()).timeout(value);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions noTransformation() {
                // The stored object is whatever autoClone returns after the setting is applied. Later
                // calls return that stored object itself, not a copy.
                if (ProgressRequestOptions.dontTransformInstance == null) {
                        ProgressRequestOptions.dontTransformInstance = (new ProgressRequestOptions()).dontTransform().autoClone();
                }

                return ProgressRequestOptions.dontTransformInstance;
        }

        /**
         * The 0 to 100 bound is a lint hint only, so a value such as 150 still reaches encodeQuality
         * unchecked.
         */
        @NonNull
        @CheckResult
        public static ProgressRequestOptions compressionQuality(@IntRange(from = 0L, to = 100L) int value) {
                return (new ProgressRequestOptions()).encodeQuality(value);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy value) {
                // Example: diskCacheStrategyOf(DiskCacheStrategy.NONE) gives options that neither
                // read from nor write to the disk cache.
                return (new ProgressRequestOptions()).diskCacheStrategy(value);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions alpha(@FloatRange(from = 0.0D, to = 1.0D) float value) {
                // The value is passed to sizeMultiplier, which scales the target size: 0.5 against
                // a 400 by 300 target loads at 200 by 150.
                return (new ProgressRequestOptions()).sizeMultiplier(value);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions frameTime(@IntRange(from = 0L) long value) {
                // Selects the frame of a video source to decode, given as a time position in
                // microseconds.
                return (new ProgressRequestOptions()).frame(value);
        }

        @NonNull
        @CheckResult
        public static <T> ProgressRequestOptions option(@NonNull com.bumptech.glide.load.Option<T> option, @NonNull T value) {
                // Generic entry for any Glide Option; the value type T is tied to the option, so a
                // mismatched value fails at compile time.
                return (new ProgressRequestOptions()).set(option, value);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions circleCropTransform() {
                if (ProgressRequestOptions.centerCropInstance == null) {
                        // autoClone comes last so the object is locked only after circleCrop is
                        // applied. Calling autoClone first would make circleCrop return an
                        // unlocked copy, and that copy would be cached and shared.
                        ProgressRequestOptions.centerCropInstance = (new ProgressRequestOptions()).circleCrop().autoClone();
                }

                return ProgressRequestOptions.centerCropInstance;
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions centerInsideTransform() {
                if (ProgressRequestOptions.centerInsideInstance == null) {
                        // centerInside scales the image down to fit inside the target without
                        // cropping, and leaves smaller images at their own size.
                        ProgressRequestOptions.centerInsideInstance = (new ProgressRequestOptions()).centerInside().autoClone();
                }

                return ProgressRequestOptions.centerInsideInstance;
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions fitCenterTransform() {
                if (ProgressRequestOptions.fitCenterInstance == null) {
                        // fitCenter scales the image up or down to fit entirely within the target
                        // and keeps the aspect ratio.
                        ProgressRequestOptions.fitCenterInstance = (new ProgressRequestOptions()).fitCenter().autoClone();
                }

                return ProgressRequestOptions.fitCenterInstance;
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
                // Sets the format used to encode bitmaps, for example PNG to keep transparency.
                return (new ProgressRequestOptions()).encodeFormat(format);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions skipMemoryCacheOf(boolean value) {
                // skipMemoryCacheOf(true) keeps the result out of the memory cache; the disk cache
                // still applies.
                return (new ProgressRequestOptions()).skipMemoryCache(value);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions placeholderDrawable(@Nullable Drawable value) {
                return (new ProgressRequestOptions()).placeholder(value);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions errorDrawable(@Nullable Drawable value) {
                return (new ProgressRequestOptions()).error(value);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions noAnimation() {
                if (ProgressRequestOptions.dontAnimateInstance == null) {
                        // Example of sharing: two calls return the same object, and
                        // noAnimation().centerCrop() gives a new copy while the cached object
                        // keeps only dontAnimate.
                        ProgressRequestOptions.dontAnimateInstance = (new ProgressRequestOptions()).dontAnimate().autoClone();
                }

                return ProgressRequestOptions.dontAnimateInstance;
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions bitmapTransform(@NonNull Transformation<Bitmap> value) {
                // A single bitmap transformation is applied to Bitmap results and also to the
                // drawable and GIF types that Glide maps onto bitmaps.
                return (new ProgressRequestOptions()).transform(value);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions formatOf(@NonNull DecodeFormat transformation) {
                // DecodeFormat picks the bitmap config; for example, PREFER_RGB_565 uses 2 bytes
                // per pixel against 4 for ARGB_8888.
                return (new ProgressRequestOptions()).format(transformation);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions signatureOf(@NonNull Key signature) {
                // The signature key becomes part of the cache key, so changing it, for example a
                // version number, forces a fresh load instead of a cached hit.
                return (new ProgressRequestOptions()).signature(signature);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions overrideOf(int value) {
                // A single value sets width and height alike: overrideOf(200) requests 200 by 200.
                return (new ProgressRequestOptions()).override(value);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
                // The downsample strategy decides how far the source is scaled down while it is
                // decoded.
                return (new ProgressRequestOptions()).downsample(strategy);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions priorityOf(@NonNull com.bumptech.glide.Priority value) {
                return (new ProgressRequestOptions()).priority(value);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions decodeType(@NonNull Class<?> value) {
                // Limits decoding to the given resource class, which also takes part in the cache
                // key.
                return (new ProgressRequestOptions()).decode(value);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions errorOf(@DrawableRes int value) {
                return (new ProgressRequestOptions()).error(value);
        }

        /**
         * This factory is cached as well; centerCrop runs before autoClone, and the result is kept in
         * autoCloneInstance.
         */
        @NonNull
        @CheckResult
        public static ProgressRequestOptions centerCropTransform() {
                if (ProgressRequestOptions.autoCloneInstance == null) {
                        ProgressRequestOptions.autoCloneInstance = (new ProgressRequestOptions()).centerCrop().autoClone();
                }

                return ProgressRequestOptions.autoCloneInstance;
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions decode(@NonNull Class<?> value) {
                return (ProgressRequestOptions)super.decode(value);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions disallowHardwareConfig() {
                // Forbids hardware bitmaps, which matters when pixels must be read back or drawn
                // in software.
                return (ProgressRequestOptions)super.disallowHardwareConfig();
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions lock() {
                // After lock, Glide makes later setters throw IllegalStateException unless
                // autoClone is also on.
                return (ProgressRequestOptions)super.lock();
        }

        @NonNull
        @SafeVarargs
        @CheckResult
        @Override
        public final ProgressRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
                // @SafeVarargs is allowed only on final, static or private methods, which is why
                // this override and transforms below are final.
                return (ProgressRequestOptions)super.transform(transformations);

        }

        @Override
        @NonNull
        @CheckResult
        public ProgressRequestOptions apply(@NonNull BaseRequestOptions<?> option) {
                // Copies every option set in the argument onto this object, or onto a copy if this
                // one is auto-cloned; ProgressRequestManager.setRequestOptions relies on this to
                // convert plain RequestOptions.
                return (ProgressRequestOptions)super.apply(option);
        }

        @NonNull
        @Override
        public ProgressRequestOptions optionalCenterCrop() {
                // Optional variants apply the crop only where a transformation is registered for
                // the resource type, and skip the other types instead of failing.
                return (ProgressRequestOptions)super.optionalCenterCrop();
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions optionalCenterInside() {
                return (ProgressRequestOptions)super.optionalCenterInside();
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions placeholder(@DrawableRes int value) {
                return (ProgressRequestOptions)super.placeholder(value);
        }

        @NonNull
        @Override
        @CheckResult
        public <Y> ProgressRequestOptions transform(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
                // Registers the transformation only for results of the given class.
                return (ProgressRequestOptions)super.transform(clazz, transformation);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions circleCrop() {
                return (ProgressRequestOptions)super.circleCrop();
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
                return (ProgressRequestOptions)super.useUnlimitedSourceGeneratorsPool(flag);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions centerCrop() {
                return (ProgressRequestOptions)super.centerCrop();
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy value) {
                return (ProgressRequestOptions)super.diskCacheStrategy(value);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions encodeQuality(@IntRange(from = 0L, to = 100L) int value) {
                return (ProgressRequestOptions)super.encodeQuality(value);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions timeout(@IntRange(from = 0L) int value) {
                return (ProgressRequestOptions)super.timeout(value);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions dontAnimate() {
                return (ProgressRequestOptions)super.dontAnimate();
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions optionalCircleCrop() {
                return (ProgressRequestOptions)super.optionalCircleCrop();
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformations) {
                return (ProgressRequestOptions)super.optionalTransform(transformations);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions optionalFitCenter() {
                return (ProgressRequestOptions)super.optionalFitCenter();
        }

        @Override
        @CheckResult
        public ProgressRequestOptions clone() {
                // The cast relies on the superclass copying through Object.clone, which keeps this
                // subclass as the runtime class of the copy; Glide returns the copy unlocked.
                return (ProgressRequestOptions)super.clone();
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions priority(@NonNull com.bumptech.glide.Priority value) {
                return (ProgressRequestOptions)super.priority(value);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
                return (ProgressRequestOptions)super.sizeMultiplier(value);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions useAnimationPool(boolean flag) {
                return (ProgressRequestOptions)super.useAnimationPool(flag);
        }
        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions onlyRetrieveFromCache(boolean flag) {
                // With true, a result that is not already in a cache fails instead of starting a
                // fetch.
                return (ProgressRequestOptions)super.onlyRetrieveFromCache(flag);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions downsample(@NonNull DownsampleStrategy value) {
                return (ProgressRequestOptions)super.downsample(value);
        }

        @NonNull
        @Override
        public ProgressRequestOptions autoClone() {
                // Locks with auto-clone enabled; each cached factory ends its chain here, so a
                // later setter on the shared object returns a modified copy.
                return (ProgressRequestOptions)super.autoClone();
        }

        @NonNull
        @Override
        @CheckResult
        public <Y> ProgressRequestOptions set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
                // Generic setter behind option above; the last value set for an option replaces
                // any earlier one.
                return (ProgressRequestOptions)super.set(option, value);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions theme(@Nullable Resources.Theme theme) {
                // The theme is used when resource ids such as a placeholder or error id are turned
                // into drawables.
                return (ProgressRequestOptions)super.theme(theme);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions error(@DrawableRes int value) {
                return (ProgressRequestOptions)super.error(value);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions transform(@NonNull Transformation<Bitmap> value) {
                return (ProgressRequestOptions)super.transform(value);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions format(@NonNull DecodeFormat value) {
                return (ProgressRequestOptions)super.format(value);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions error(@Nullable Drawable value) {
                return (ProgressRequestOptions)super.error(value);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
                return (ProgressRequestOptions)super.encodeFormat(compressFormat);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions fallback(@Nullable Drawable drawable) {
                // The fallback is shown when the model is null, while error covers loads that
                // fail.
                return (ProgressRequestOptions)super.fallback(drawable);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions signature(@NonNull Key key) {
                return (ProgressRequestOptions)super.signature(key);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions fallback(@DrawableRes int id) {
                return (ProgressRequestOptions)super.fallback(id);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions dontTransform() {
                // Clears every transformation set so far, including those added by the crop calls.
                return (ProgressRequestOptions)super.dontTransform();
        }

        @Override
        @SafeVarargs
        @Deprecated
        @NonNull
        @CheckResult
        public final ProgressRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
                return (ProgressRequestOptions) super.transforms(transformations);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions override(int value) {
                return (ProgressRequestOptions)super.override(value);
        }

        @NonNull
        @Override
        @CheckResult
        public <Y> ProgressRequestOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformations) {
                return (ProgressRequestOptions)super.optionalTransform(resourceClass, transformations);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions placeholder(@Nullable Drawable drawable) {
                return (ProgressRequestOptions)super.placeholder(drawable);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions skipMemoryCache(boolean skip) {
                return (ProgressRequestOptions)super.skipMemoryCache(skip);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions override(int width, int height) {
                // Example: override(300, 200) loads for a 300 by 200 size whatever size the view
                // measures.
                return (ProgressRequestOptions)super.override(width, height);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions frame(@IntRange(from = 0L) long value) {
                return (ProgressRequestOptions)super.frame(value);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions centerInside() {
                return (ProgressRequestOptions)super.centerInside();
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions fitCenter() {
                // This is the setting that fitCenterTransform caches; calling it on that cached
                // auto-clone instance returns a copy.
                return (ProgressRequestOptions)super.fitCenter();
        }
}
