/*
 * Loads images, avatars and bitmaps with Glide, taking placeholder and error drawables from three
 * pairs of defaults kept in the companion object: plain images, circular avatars and rectangular
 * avatars. Default arguments are evaluated at each call, so a loader called without explicit
 * resources reads whatever the setters or setDefaults stored last, and these must run before the
 * loads that should use them. Many public loaders only forward to a loader that accepts any model.
 * Each loader does nothing when its view or context is null, and otherwise builds one Glide
 * request on that view's context.
 */
package lib.common.ui.image.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.braviro.android.common.R
import com.braviro.android.common.image.blur.BlurTransformation
import com.braviro.android.common.widget.glideimageview.GlideVariantImageView
import com.braviro.android.common.widget.glideimageview.progress.LoadCallback
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.math.roundToInt

/**
 * 描述：分组统一设置占位图，然后设置不同的对应图片
 *
 * 在 Application中提前设置 GlideUtils.setDefaults
 */
class GlideUtils {
    /**
     * Every field and function lives here, so callers use GlideUtils.name without an instance, and
     * the six defaults are shared across the whole process.
     */
    companion object {

        /**
         * 默认占位图(普通图)
         */
        @DrawableRes
        private var defaultImagePlaceholder = R.drawable.default_img_placeholder
        /**
         * Error drawable paired with defaultImagePlaceholder, used by the plain-image loaders.
         */
        @DrawableRes
        private var defaultImageError = R.drawable.default_img_error

        /**
         * 默认占位图(圆头像)
         */
        @DrawableRes
        private var defaultAvatarPlaceholder = R.drawable.default_avatar_placeholder
        /**
         * Error drawable paired with defaultAvatarPlaceholder, used by the circle-avatar loaders.
         */
        @DrawableRes
        private var defaultAvatarError = R.drawable.default_avatar_error

        /**
         * 默认占位图(方形头像)
         */
        @DrawableRes
        private var defaultAvatarRectPlaceholder = R.drawable.default_avatar_rect_placeholder
        /**
         * Error drawable paired with defaultAvatarRectPlaceholder, used by the rectangular-avatar
         * loaders.
         */
        @DrawableRes
        private var defaultAvatarRectError = R.drawable.default_avatar_rect_error


        /**
         * 设置默认占位图(参数为-1时不置换)
         */
        fun setDefaults(@DrawableRes imagePlaceholder: Int = -1,
                        @DrawableRes imageError: Int = -1,
                        @DrawableRes avatarPlaceholder: Int = -1,
                        @DrawableRes avatarError: Int = -1,
                        @DrawableRes avatarRectPlaceholder: Int = -1,
                        @DrawableRes avatarRectError: Int = -1) {
            // -1 means keep the current value, and any other value, 0 included, replaces it;
            // setDefaults(avatarError = x) changes only defaultAvatarError.
            if (imagePlaceholder != -1) GlideUtils.setDefaultImagePlaceholder(imagePlaceholder)
            if (imageError != -1) GlideUtils.setDefaultImageError(imageError)
            if (avatarPlaceholder != -1) GlideUtils.setDefaultAvatarPlaceholder(avatarPlaceholder)
            if (avatarError != -1) GlideUtils.setDefaultAvatarError(avatarError)
            if (avatarRectPlaceholder != -1) GlideUtils.setDefaultAvatarRectPlaceholder(avatarRectPlaceholder)
            if (avatarRectError != -1) GlideUtils.setDefaultAvatarRectError(avatarRectError)
        }


        /***************************************** 图片 -- start ************************************************/
        /**
         * 设置默认占位图(加载图片时未传入 placeholder 或 error 时使用)
         */
        fun setDefaultImagePlaceholder(@DrawableRes res: Int) {
            // Only calls made after this see the new value, because each request captures its
            // resource when it is built.
            defaultImagePlaceholder = res
        }

        fun getDefaultImagePlaceholder(): Int {
            return defaultImagePlaceholder
        }

        fun setDefaultImageError(@DrawableRes res: Int) {
            defaultImageError = res
        }

        fun getDefaultImageError(): Int {
            return defaultImageError
        }

        /*
        *
        * 有的时候会遇到一些特殊情况，此时就可以给图片加载设置对应的错误占位图 或 占位图
        * */
        fun loadImageAny(imageView: ImageView?, imageAny: Any?, @DrawableRes placeholder: Int = defaultImagePlaceholder, @DrawableRes error: Int = defaultImageError) {
            // A null view is silently ignored, while a null model is still handed to Glide.
            imageView?.let {
                // into(it) replaces any request already running on the same view, so reusing a
                // view in a list does not mix images.
                Glide.with(it.context)
                    .load(imageAny)
                    .apply(RequestOptions()
                        .placeholder(placeholder)
                        .error(error)
                    ).into(it)
            }
        }
        /**
         * Same as loadImageAny but limited to a String model.
         */
        fun loadImage(imageView: ImageView?, imageUrl: String?, @DrawableRes placeholder: Int = defaultImagePlaceholder, @DrawableRes error: Int = defaultImageError) {
            loadImageAny(imageView, imageUrl, placeholder, error)
        }
        /**
         * Passes the current defaults explicitly, which behaves exactly like omitting them.
         */
        fun loadImageDefault(imageView: ImageView?, imageUrl: String?) {
            loadImageAny(imageView, imageUrl, defaultImagePlaceholder, defaultImageError)
        }


        /**
         *
         * Description: 加载图片，按图片宽高比设置 ImageView 的高度。
         *
         */
        fun loadImageWithListener(imageView: ImageView?, imageUrl: String?) {
            // No placeholder or error drawable is set here, so only the image decides the view's
            // final height.
            imageView?.let {
                Glide.with(it.context)
                    .asDrawable()
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            // FIT_XY stretches the drawable to the view bounds, so the height
                            // computed below shows the whole image without cropping or
                            // letterboxing.
                            if (it.scaleType != ImageView.ScaleType.FIT_XY) {
                                it.scaleType = ImageView.ScaleType.FIT_XY
                            }
                            // 设置宽高比例
                            val originWidth = resource.intrinsicWidth
                            val originHeight = resource.intrinsicHeight
                            val params = it.layoutParams
                            // Uses the current laid-out width, so the view must already be
                            // measured; if the width is 0, the image height becomes 0 and only the
                            // vertical padding remains.
                            val viewWidth = it.width - it.paddingLeft - it.paddingRight
                            val widthRatio = viewWidth / originWidth.toFloat()
                            // Example: a 1080 px content width and a 540x300 image give a ratio of
                            // 2.0 and a height of 600, and top and bottom padding of 10 each make
                            // 620.
                            val imageHeight = (originHeight * widthRatio).roundToInt()
                            params.height = imageHeight + it.paddingTop + it.paddingBottom
                            it.layoutParams = params
                            // Returning false lets Glide go on to set the drawable into the view
                            // itself.
                            return false
                        }

                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            // Returning false keeps Glide's normal failure handling.
                            return false
                        }
                    })
                    .load(imageUrl)
                    .into(it)
            }
        }

         /**
         * 缩略图 用法示例：
         * GlideUtils.loadImageWithThumbnail(iv,url, urlSmall)
         */
        fun loadImageWithThumbnail(imageView: ImageView?, imageUrl: String?, thumbUrl: String?, @DrawableRes placeholder: Int = defaultImagePlaceholder, @DrawableRes error: Int = defaultImageError) {
            imageView?.let {
                // One options object serves both requests, so the thumbnail shows the same
                // placeholder and error as the full image.
                val options = RequestOptions().placeholder(placeholder).error(error)
                // Glide runs the thumbnail request alongside the main one and shows the thumbnail
                // only until the full image arrives.
                Glide.with(it.context)
                    .load(imageUrl)
                    .apply(options)
                    .thumbnail(Glide.with(it.context)
                        .load(thumbUrl)
                        .apply(options))
                    .into(it)
            }
        }

        /**
         * 加载图片并通过 progressView 显示加载进度
         */
        fun loadVariantImage(variantImageView: GlideVariantImageView?,
                             progressView: ProgressBar?,
                             imageUrl: String?,
                             thumbUrl: String?,
                             @DrawableRes placeholder: Int = defaultImagePlaceholder,
                             @DrawableRes error: Int = defaultImageError) {
            variantImageView?.let {
                val options = it.requestOptions(placeholder, error)
                val imageLoader = it.imageLoader
                // The listener is registered under imageUrl, and the progress bar stays visible
                // while isDone is false and is hidden once it is true.
                imageLoader.setOnProgressListener(imageUrl, object : LoadCallback {
                    override fun onProgress(progress: Int, isDone: Boolean, exception: GlideException?) {
                        progressView?.progress = progress
                        progressView?.visibility = if (isDone) View.GONE else View.VISIBLE
                    }
                })
                // The thumbnail uses the same options as the main request, and the cross-fade
                // eases the switch from thumbnail to full image.
                imageLoader.requestBuilder(imageUrl, options)
                    .thumbnail(
                        Glide.with(it.context)
                            .load(thumbUrl)
                            .apply(options)
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(it)
            }
        }

        /**
         * 不同的形状裁剪
         */
        fun loadRoundedCornersUrl(imageView: ImageView?, imageUrl: String?, radius: Int, @DrawableRes placeholder: Int = defaultImagePlaceholder, @DrawableRes error: Int = defaultImageError) {
            loadRoundedCorners(imageView, imageUrl, radius, placeholder, error)
        }

        /**
         * 形状：原形。形状边缘：圆角。
         */
        fun loadRoundedCorners(imageView: ImageView?, imageAny: Any?, radius: Int, @DrawableRes placeholder: Int = defaultImagePlaceholder, @DrawableRes error: Int = defaultImageError) {
            // CenterCrop runs before RoundedCorners, so the corners are cut on the already-cropped
            // bitmap; in the other order the crop could remove the rounded corners. The radius is
            // in pixels.
            imageView?.let {
                Glide.with(it.context)
                    .load(imageAny)
                    .transition(DrawableTransitionOptions().crossFade())
                    .apply(RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(radius))
                        .placeholder(placeholder)
                        .error(error)
                    ).into(it)
            }

        }

        fun loadBlurredAny(imageView: ImageView?, imageUrl: Any?, blurValue: Int, @DrawableRes placeholder: Int = defaultImagePlaceholder, @DrawableRes error: Int = defaultImageError) {
            // Forwards to loadBlurred without changes.
            loadBlurred(imageView, imageUrl, blurValue, placeholder, error)
        }

        /**
         * 高斯模糊
         * @param blurValue 模糊半径，小于0时取1，大于25时取25
         */
        fun loadBlurred(imageView: ImageView?, imageAny: Any?, blurValue: Int, @DrawableRes placeholder: Int = defaultImagePlaceholder, @DrawableRes error: Int = defaultImageError) {
            imageView?.let {
                // Clamps the radius, for example -3 becomes 1 and 40 becomes 25, while 0 passes
                // through unchanged.
                val bValue = when {
                    blurValue < 0 -> 1
                    blurValue > 25 -> 25
                    else -> blurValue
                }
                Glide.with(it.context)
                    .load(imageAny)
                    .transition(DrawableTransitionOptions().crossFade())
                    .apply(RequestOptions
                        .bitmapTransform(BlurTransformation(it.context, bValue))
                        .placeholder(placeholder)
                        .error(error)
                    ).into(it)
            }
        }

        /**
         * 加载原始Bitmap
         */
        fun loadBitmap(context: Context?, imageAny: Any?, callback: LoadResultCallback<Bitmap>?) {
            context?.let {
                // onStart fires synchronously before the request is issued, and with a null
                // context no callback is invoked at all.
                callback?.onStart()
                Glide.with(it).asBitmap().load(imageAny)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            callback?.onSuccess(resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // The callback receives no exception or drawable, only the fact that
                            // the load failed.
                            callback?.onError()
                        }

                        // The bitmap was only passed to the callback, so there is nothing here to
                        // release.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            // 可选实现
                        }
                    })
            }
        }
        /***************************************** 图片 -- end ************************************************/


        /***************************************** 头像Rect -- start **********************************************/
        fun getDefaultAvatarRectPlaceholder(): Int {
            return defaultAvatarRectPlaceholder
        }

        fun setDefaultAvatarRectPlaceholder(@DrawableRes res: Int) {
            defaultAvatarRectPlaceholder = res
        }

        fun getDefaultAvatarRectError(): Int {
            return defaultAvatarRectError
        }

        fun setDefaultAvatarRectError(@DrawableRes res: Int) {
            defaultAvatarRectError = res
        }

        /**
         * No crop transform is applied, so the shape comes from the view's own scale type, and the
         * defaults are the rectangular-avatar pair.
         */
        fun loadCropCircleAvatar(ivAvatar: ImageView?, avatarAny: Any?, @DrawableRes placeholder: Int = defaultAvatarRectPlaceholder, @DrawableRes error: Int = defaultAvatarRectError) {
            ivAvatar?.let {
                val options = RequestOptions().placeholder(placeholder).error(error)
                Glide.with(it.context).load(avatarAny)
                    .transition(DrawableTransitionOptions().crossFade())
                    .apply(options).into(it)
            }
        }

        fun loadAvatar(ivAvatar: ImageView?, avatarUrl: String?, @DrawableRes placeholder: Int = defaultAvatarRectPlaceholder, @DrawableRes error: Int = defaultAvatarRectError) {
            // Same as loadCropCircleAvatar but limited to a String model.
            loadCropCircleAvatar(ivAvatar, avatarUrl, placeholder, error)
        }

        fun loadAvatarDefault(ivAvatar: ImageView?, avatarUrl: String?) {
            // Passes the current rectangular-avatar defaults explicitly.
            loadAvatar(ivAvatar, avatarUrl, defaultAvatarRectPlaceholder, defaultAvatarRectError)
        }
        /***************************************** 头像Rect -- end ************************************************/






        /***************************************** 头像Circle -- start ********************************************/
        fun getDefaultAvatarPlaceholder(): Int {
            return defaultAvatarPlaceholder
        }

        fun setDefaultAvatarPlaceholder(@DrawableRes res: Int) {
            defaultAvatarPlaceholder = res
        }

        fun getDefaultAvatarError(): Int {
            return defaultAvatarError
        }

        fun setDefaultAvatarError(@DrawableRes res: Int) {
            defaultAvatarError = res
        }


        fun loadCircleAvatarUrl(ivAvatar: ImageView?, avatarUrl: String?, @DrawableRes placeholder: Int = defaultAvatarPlaceholder, @DrawableRes error: Int = defaultAvatarError) {
            loadCircleAvatarAny(ivAvatar, avatarUrl, placeholder, error)
        }

        fun loadCircleAvatarAny(ivAvatar: ImageView?, avatarAny: Any?, @DrawableRes placeholder: Int = defaultAvatarPlaceholder, @DrawableRes error: Int = defaultAvatarError) {
            ivAvatar?.let {
                // CircleImageView clips to a circle itself, so this branch sets only the
                // placeholder and error, with no crop and no cross-fade.
                if (it is CircleImageView) {
                    Glide.with(it.context).load(avatarAny)
                        .apply(RequestOptions.placeholderOf(placeholder).error(error))
                        .into(it)
                } else {
                    // Other views get a circular bitmap from Glide's circle crop, with a
                    // cross-fade.
                    val options = RequestOptions.circleCropTransform().placeholder(placeholder).error(error)
                    Glide.with(it.context).load(avatarAny)
                        .transition(DrawableTransitionOptions().crossFade())
                        .apply(options)
                        .into(it)
                }
            }
        }

        fun loadCircleAvatarDefault(ivAvatar: ImageView?, avatarUrl: String?) {
            // Passes the current circle-avatar defaults explicitly.
            loadCircleAvatarUrl(ivAvatar, avatarUrl, defaultAvatarPlaceholder, defaultAvatarError)
        }
        /***************************************** 头像Circle -- end ************************************************/

    }
}
