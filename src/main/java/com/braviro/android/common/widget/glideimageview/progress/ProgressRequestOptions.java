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

import com.bumptech.glide.dtepp.et_2;
import com.bumptech.glide.dtepp.stdgge_2;
import com.bumptech.glide.load.egest;
import com.bumptech.glide.load.gggd_2;
import com.bumptech.glide.load.spe_2;
import com.bumptech.glide.load.epro.gdspgstge.gteetrpgt;
import com.bumptech.glide.load.rrorg.sddsgsed_2;

/**
 * 重写父类方法以返回本类类型，便于链式调用；无参的共享实例在首次使用时创建并锁定。
 */
public final class ProgressRequestOptions extends et_2 implements Cloneable{
        /**
         * These hold the shared results of the no-argument factories. Each field is filled on the
         * first call to its factory and then returned to every later caller, so all those callers
         * hold one and the same object.
         */
        private static ProgressRequestOptions dontAnimateInstance;
        private static ProgressRequestOptions centerCropInstance;
        private static ProgressRequestOptions fitCenterInstance;
        private static ProgressRequestOptions centerInsideInstance;
        private static ProgressRequestOptions autoCloneInstance;
        private static ProgressRequestOptions dontTransformInstance;

        /**
         * Unlike the cached factories, each factory that takes a value builds a fresh instance on
         * every call. Changing one result therefore never touches another caller's instance or the
         * shared fields.
         */
        @NonNull
        @CheckResult
        public static ProgressRequestOptions overrideSize(int width, int height) {
                return (new ProgressRequestOptions()).te(width, height);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions placeholder(@DrawableRes int value) {
                return (new ProgressRequestOptions()).etered(value);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions timeout(@IntRange(from = 0L) int value) {
                return (new ProgressRequestOptions()).eeroperod(value);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions dontTransform() {
                // The stored object is whatever spe returns after the setting is applied. Later
                // calls return that stored object itself, not a copy.
                if (ProgressRequestOptions.dontTransformInstance == null) {
                        ProgressRequestOptions.dontTransformInstance = (new ProgressRequestOptions()).eogggsp().spe();
                }

                return ProgressRequestOptions.dontTransformInstance;
        }

        /**
         * The 0 to 100 bound is a lint hint only, so a value such as 150 still reaches gdp
         * unchecked.
         */
        @NonNull
        @CheckResult
        public static ProgressRequestOptions compressionQuality(@IntRange(from = 0L, to = 100L) int value) {
                return (new ProgressRequestOptions()).gdp(value);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions diskCacheStrategy(@NonNull gteetrpgt value) {
                return (new ProgressRequestOptions()).peggdg(value);
        }

        /**
         * The 0.0 to 1.0 bound is a lint hint only, and the float is passed through unchanged.
         */
        @NonNull
        @CheckResult
        public static ProgressRequestOptions alpha(@FloatRange(from = 0.0D, to = 1.0D) float value) {
                return (new ProgressRequestOptions()).gges(value);
        }

        /**
         * The value is a long and must be at least 0 by annotation only; nothing checks it here.
         */
        @NonNull
        @CheckResult
        public static ProgressRequestOptions frameTime(@IntRange(from = 0L) long value) {
                return (new ProgressRequestOptions()).drogeegts(value);
        }

        /**
         * The shared type parameter ties the value to the option at compile time. An option typed
         * for Integer accepts only an Integer value.
         */
        @NonNull
        @CheckResult
        public static <T> ProgressRequestOptions set(@NonNull com.bumptech.glide.load.et_2<T> option, @NonNull T value) {
                return (new ProgressRequestOptions()).sgeddpgde(option, value);
        }

        /**
         * This factory is cached like dontTransform, so every caller after the first gets the same
         * object.
         */
        @NonNull
        @CheckResult
        public static ProgressRequestOptions centerCrop() {
                if (ProgressRequestOptions.centerCropInstance == null) {
                        ProgressRequestOptions.centerCropInstance = (new ProgressRequestOptions()).gtsdgss().spe();
                }

                return ProgressRequestOptions.centerCropInstance;
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions centerInside() {
                if (ProgressRequestOptions.centerInsideInstance == null) {
                        ProgressRequestOptions.centerInsideInstance = (new ProgressRequestOptions()).et().spe();
                }

                return ProgressRequestOptions.centerInsideInstance;
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions fitCenter() {
                if (ProgressRequestOptions.fitCenterInstance == null) {
                        ProgressRequestOptions.fitCenterInstance = (new ProgressRequestOptions()).quavivan().spe();
                }

                return ProgressRequestOptions.fitCenterInstance;
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
                return (new ProgressRequestOptions()).ggtp(format);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions skipMemoryCache(boolean value) {
                return (new ProgressRequestOptions()).rtdd(value);
        }

        /**
         * A null Drawable is allowed and passed on as is.
         */
        @NonNull
        @CheckResult
        public static ProgressRequestOptions placeholderDrawable(@Nullable Drawable value) {
                return (new ProgressRequestOptions()).gge(value);
        }

        /**
         * A null Drawable is allowed and passed on as is, as in placeholderDrawable.
         */
        @NonNull
        @CheckResult
        public static ProgressRequestOptions errorDrawable(@Nullable Drawable value) {
                return (new ProgressRequestOptions()).pptggooep(value);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions dontAnimate() {
                if (ProgressRequestOptions.dontAnimateInstance == null) {
                        ProgressRequestOptions.dontAnimateInstance = (new ProgressRequestOptions()).egstgtg().spe();
                }

                return ProgressRequestOptions.dontAnimateInstance;
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions transform(@NonNull egest<Bitmap> value) {
                return (new ProgressRequestOptions()).spopogo(value);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions format(@NonNull gggd_2 transformation) {
                return (new ProgressRequestOptions()).dpotepro(transformation);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions signature(@NonNull spe_2 signature) {
                return (new ProgressRequestOptions()).etggggdse(signature);
        }

        /**
         * This takes one int, where overrideSize takes a width and a height and passes them in
         * that order.
         */
        @NonNull
        @CheckResult
        public static ProgressRequestOptions override(int value) {
                return (new ProgressRequestOptions()).oddde(value);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions downsample(@NonNull sddsgsed_2 strategy) {
                return (new ProgressRequestOptions()).dtepp(strategy);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions priority(@NonNull com.bumptech.glide.sddsgsed_2 value) {
                return (new ProgressRequestOptions()).steoegge(value);
        }

        @NonNull
        @CheckResult
        public static ProgressRequestOptions decodeType(@NonNull Class<?> value) {
                return (new ProgressRequestOptions()).teepdesgd(value);
        }

        /**
         * This takes a drawable resource id, unlike the Drawable taking factories above.
         */
        @NonNull
        @CheckResult
        public static ProgressRequestOptions fallback(@DrawableRes int value) {
                return (new ProgressRequestOptions()).opdsr(value);
        }

        /**
         * This factory is cached as well; topped runs before spe, and the result is kept in
         * autoCloneInstance.
         */
        @NonNull
        @CheckResult
        public static ProgressRequestOptions autoClone() {
                if (ProgressRequestOptions.autoCloneInstance == null) {
                        ProgressRequestOptions.autoCloneInstance = (new ProgressRequestOptions()).topped().spe();
                }

                return ProgressRequestOptions.autoCloneInstance;
        }

        /**
         * Each instance override below only narrows the return type so chaining keeps
         * ProgressRequestOptions. The cast succeeds only when the superclass returns an instance
         * of this class, for example this object itself.
         */
        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions teepdesgd(@NonNull Class<?> value) {
                return (ProgressRequestOptions)super.teepdesgd(value);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions gteetrpgt() {
                return (ProgressRequestOptions)super.gteetrpgt();
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions etegr() {
                return (ProgressRequestOptions)super.etegr();
        }

        @NonNull
        @SafeVarargs
        @CheckResult
        @Override
        public final ProgressRequestOptions see(@NonNull egest<Bitmap>... transformations) {
                return (ProgressRequestOptions)super.see(transformations);

        }

        @Override
        @NonNull
        @CheckResult
        public ProgressRequestOptions stdgge(@NonNull stdgge_2<?> option) {
                return (ProgressRequestOptions)super.stdgge(option);
        }

        @NonNull
        @Override
        public ProgressRequestOptions ts() {
                return (ProgressRequestOptions)super.ts();
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions sgdgeo() {
                return (ProgressRequestOptions)super.sgdgeo();
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions etered(@DrawableRes int value) {
                return (ProgressRequestOptions)super.etered(value);
        }

        @NonNull
        @Override
        @CheckResult
        public <Y> ProgressRequestOptions gddpgg(@NonNull Class<Y> clazz, @NonNull egest<Y> transformation) {
                return (ProgressRequestOptions)super.gddpgg(clazz, transformation);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions gtsdgss() {
                return (ProgressRequestOptions)super.gtsdgss();
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions srgosroo(boolean flag) {
                return (ProgressRequestOptions)super.srgosroo(flag);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions topped() {
                return (ProgressRequestOptions)super.topped();
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions peggdg(@NonNull gteetrpgt value) {
                return (ProgressRequestOptions)super.peggdg(value);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions gdp(@IntRange(from = 0L, to = 100L) int value) {
                return (ProgressRequestOptions)super.gdp(value);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions eeroperod(@IntRange(from = 0L) int value) {
                return (ProgressRequestOptions)super.eeroperod(value);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions egstgtg() {
                return (ProgressRequestOptions)super.egstgtg();
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions ep() {
                return (ProgressRequestOptions)super.ep();
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions gtetprege(@NonNull egest<Bitmap> transformations) {
                return (ProgressRequestOptions)super.gtetprege(transformations);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions rrg() {
                return (ProgressRequestOptions)super.rrg();
        }

        /**
         * Declaring Cloneable on this class keeps Object.clone from throwing
         * CloneNotSupportedException, whatever the superclass declares. The result is cast back to
         * this subtype.
         */
        @Override
        @CheckResult
        public ProgressRequestOptions clone() {
                return (ProgressRequestOptions)super.clone();
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions steoegge(@NonNull com.bumptech.glide.sddsgsed_2 value) {
                return (ProgressRequestOptions)super.steoegge(value);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions gges(@FloatRange(from = 0.0, to = 1.0) float value) {
                return (ProgressRequestOptions)super.gges(value);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions pdortger(boolean flag) {
                return (ProgressRequestOptions)super.pdortger(flag);
        }
        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions pespdrod(boolean flag) {
                return (ProgressRequestOptions)super.pespdrod(flag);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions dtepp(@NonNull sddsgsed_2 value) {
                return (ProgressRequestOptions)super.dtepp(value);
        }

        @NonNull
        @Override
        public ProgressRequestOptions spe() {
                return (ProgressRequestOptions)super.spe();
        }

        @NonNull
        @Override
        @CheckResult
        public <Y> ProgressRequestOptions sgeddpgde(@NonNull com.bumptech.glide.load.et_2<Y> option, @NonNull Y value) {
                return (ProgressRequestOptions)super.sgeddpgde(option, value);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions rg(@Nullable Resources.Theme theme) {
                return (ProgressRequestOptions)super.rg(theme);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions opdsr(@DrawableRes int value) {
                return (ProgressRequestOptions)super.opdsr(value);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions spopogo(@NonNull egest<Bitmap> value) {
                return (ProgressRequestOptions)super.spopogo(value);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions dpotepro(@NonNull gggd_2 value) {
                return (ProgressRequestOptions)super.dpotepro(value);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions pptggooep(@Nullable Drawable value) {
                return (ProgressRequestOptions)super.pptggooep(value);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions ggtp(@NonNull Bitmap.CompressFormat compressFormat) {
                return (ProgressRequestOptions)super.ggtp(compressFormat);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions dpo(@Nullable Drawable drawable) {
                return (ProgressRequestOptions)super.dpo(drawable);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions etggggdse(@NonNull spe_2 key) {
                return (ProgressRequestOptions)super.etggggdse(key);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions egggg(@DrawableRes int id) {
                return (ProgressRequestOptions)super.egggg(id);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions eogggsp() {
                return (ProgressRequestOptions)super.eogggsp();
        }

        @Override
        @SafeVarargs
        @Deprecated
        @NonNull
        @CheckResult
        public final ProgressRequestOptions tosgdgrod(@NonNull egest<Bitmap>... transformations) {
                return (ProgressRequestOptions) super.tosgdgrod(transformations);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions oddde(int value) {
                return (ProgressRequestOptions)super.oddde(value);
        }

        @NonNull
        @Override
        @CheckResult
        public <Y> ProgressRequestOptions sgdgt(@NonNull Class<Y> resourceClass, @NonNull egest<Y> transformations) {
                return (ProgressRequestOptions)super.sgdgt(resourceClass, transformations);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions gge(@Nullable Drawable drawable) {
                return (ProgressRequestOptions)super.gge(drawable);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions rtdd(boolean skip) {
                return (ProgressRequestOptions)super.rtdd(skip);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions te(int width, int height) {
                return (ProgressRequestOptions)super.te(width, height);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions drogeegts(@IntRange(from = 0L) long value) {
                return (ProgressRequestOptions)super.drogeegts(value);
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions et() {
                return (ProgressRequestOptions)super.et();
        }

        @NonNull
        @Override
        @CheckResult
        public ProgressRequestOptions quavivan() {
                return (ProgressRequestOptions)super.quavivan();
        }
}
