/*
 * Starts Glide loads into image views: a plain load, one with placeholder and error drawables, and
 * a blurred one that runs the private ScaleBlur transformation. Each entry point returns at once
 * when the view is null, and Glide ties the load to that view.
 */
package base.commons.android.core.util

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Loads images from addresses into image views with Glide (ImageLoader's loads).
 */
object ImageLoadHelper {

    @JvmStatic
    fun loadImage(imageView: ImageView?, url: String?) {
        // A null view ends the call with no load started.
        imageView ?: return
        Glide.with(imageView).load(url).into(imageView)
    }

    @JvmStatic
    fun loadImageWithPlaceholder(imageView: ImageView?, url: String?, @DrawableRes placeholder: Int, @DrawableRes error: Int) {
        imageView ?: return
        Glide.with(imageView).load(url).placeholder(placeholder).error(error).into(imageView)
    }

    /** The image blurred: scaled down by [blurValue] and drawn back at its size. */
    @JvmStatic
    fun loadImageBlurred(imageView: ImageView?, url: String?, blurValue: Int, @DrawableRes placeholder: Int, @DrawableRes error: Int) {
        imageView ?: return
        // coerceAtLeast(1) keeps the divisor at 1 or more.
        Glide.with(imageView).load(url).placeholder(placeholder).error(error)
            .transform(ScaleBlur(blurValue.coerceAtLeast(1))).into(imageView)
    }

    private class ScaleBlur(private val factor: Int) : BitmapTransformation() {
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            // Shrinking and then enlarging with filtering blurs the image. A 400×300 bitmap with
            // factor 4 goes to 100×75 and back to 400×300, and coerceAtLeast(1) keeps each side at
            // least 1 px.
            val small = Bitmap.createScaledBitmap(toTransform,
                (toTransform.width / factor).coerceAtLeast(1), (toTransform.height / factor).coerceAtLeast(1), true)
            return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            // The factor is part of the cache key, so blur levels are cached apart.
            messageDigest.update(("ScaleBlur$factor").toByteArray())
        }

        override fun equals(other: Any?) = other is ScaleBlur && other.factor == factor

        override fun hashCode() = factor
    }
}
