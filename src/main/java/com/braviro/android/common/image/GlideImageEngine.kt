/*
 * Adapts Glide to the picture-selector library's ImageEngine interface, giving each kind of load
 * its own Glide request setup. Plain and GIF loads go straight into the ImageView, grid thumbnails
 * are resized and centre-cropped, and folder thumbnails are decoded as bitmaps and rounded by a
 * custom target. Preview loads decode a bitmap so that a target can measure it and choose between
 * the subsampling long-image view and the ordinary ImageView. The callback variant also reports
 * when loading starts, finishes and fails, so the caller can show and hide a loading indicator.
 * One lazily created instance is shared through getInstance.
 */
package com.braviro.android.common.image

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.braviro.android.common.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

class GlideImageEngine private constructor() : ImageEngine {

  companion object {
    private var instance: GlideImageEngine? = null

    /**
     * Returns the shared engine and creates it on the first call; the second null check inside the
     * class lock stops two racing callers from both constructing one.
     */
    fun getInstance(): GlideImageEngine? {
      if (instance == null) {
        synchronized(GlideImageEngine::class.java) {
          if (instance == null) {
            instance = GlideImageEngine()
          }
        }
      }
      return instance
    }
  }

  override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
    Glide.with(context).asGif().load(url).into(imageView)
  }

  /**
   * Requests a 180x180 centre-cropped bitmap, and sizeMultiplier 0.5 makes Glide decode it at
   * about 90x90; the white placeholder shows until RoundedImageTarget draws the result.
   */
  override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
    Glide.with(context)
      .asBitmap()
      .load(url)
      .override(180, 180)
      .centerCrop()
      .sizeMultiplier(0.5f)
      .apply(RequestOptions().placeholder(R.color.img_placeholder_white))
      .into(RoundedImageTarget(context, imageView, imageView))
  }

  /**
   * Grid thumbnails get a fixed 200x200 centre crop with no rounding, and Glide picks the resource
   * type itself.
   */
  override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
    Glide.with(context)
      .load(url)
      .override(200, 200)
      .centerCrop()
      .apply(RequestOptions().placeholder(R.color.img_placeholder_white))
      .into(imageView)
  }

  override fun loadImage(context: Context, url: String, imageView: ImageView) {
    Glide.with(context).load(url).into(imageView)
  }

  override fun loadImage(
    context: Context,
    url: String,
    imageView: ImageView,
    longImageView: SubsamplingScaleImageView,
    callback: OnImageCompleteCallback?
  ) {
    // Decoding as a bitmap is required because the target reads the pixel width and height to
    // decide which view shows the image.
    Glide.with(context).asBitmap().load(url).into(CallbackImageTarget(callback, longImageView, imageView, imageView))
  }

  override fun loadImage(
    context: Context,
    url: String,
    imageView: ImageView,
    longImageView: SubsamplingScaleImageView
  ) {
    Glide.with(context).asBitmap().load(url).into(LongImageTarget(longImageView, imageView, imageView))
  }



  /**
   * Works like CallbackImageTarget but sends no loading callbacks.
   */
  private class LongImageTarget(
    private val longImageView: SubsamplingScaleImageView, private val imageView: ImageView,
    target: ImageView?
  ) :
    ImageViewTarget<Bitmap?>(target) {
    override fun setResource(resource: Bitmap?) {
      // A null bitmap leaves both views' visibility and content unchanged.
      if (resource != null) {
        // Exactly one of the two views ends up visible: the subsampling view for images the
        // library counts as long, the ImageView otherwise.
        val longImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight())
        longImageView.setVisibility(if (longImg) View.VISIBLE else View.GONE)
        imageView?.setVisibility(if (!longImg) View.VISIBLE else View.GONE)
        if (longImg) {
          //图片过长
          //加载长图
          longImageView.setQuickScaleEnabled(true)
          longImageView.setZoomEnabled(true)
          longImageView.setDoubleTapZoomDuration(100)
          longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
          longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
          // The long image is set with an explicit initial state of scale 0, centre (0, 0) and
          // orientation 0.
          longImageView.setImage(
            ImageSource.bitmap(resource!!),
            ImageViewState(0f, PointF(0f, 0f), 0)
          )
        } else {
          imageView?.setImageBitmap(resource)
        }
      }
    }
  }

  private class RoundedImageTarget(private val context: Context, private val imageView: ImageView, target: ImageView?) :
    BitmapImageViewTarget(target) {
    override fun setResource(resource: Bitmap?) {
      // The bitmap is wrapped in a rounded drawable and set directly on the view, so the base
      // class's own bitmap assignment is bypassed; cornerRadius 8 is in pixels.
      val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, resource)
      circularBitmapDrawable.cornerRadius = 8f
      imageView?.setImageDrawable(circularBitmapDrawable)
    }
  }

  private class CallbackImageTarget(
    private val callback: OnImageCompleteCallback?,
    private val longImageView: SubsamplingScaleImageView, private val imageView: ImageView,
    target: ImageView?
  ) :
    ImageViewTarget<Bitmap?>(target) {


    override fun setResource(resource: Bitmap?) {
      // The indicator is hidden before the null check, so it is cleared on every delivered result,
      // even a null one.
      callback?.onHideLoading()
      if (resource != null) {
        val longImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight())
        longImageView.setVisibility(if (longImg) View.VISIBLE else View.GONE)
        imageView?.setVisibility(if (!longImg) View.VISIBLE else View.GONE)
        if (longImg) {
          //图片过长
          //加载长图
          longImageView.setQuickScaleEnabled(true)
          longImageView.setZoomEnabled(true)
          longImageView.setDoubleTapZoomDuration(100)
          longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
          longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
          longImageView.setImage(
            ImageSource.bitmap(resource),
            ImageViewState(0f, PointF(0f, 0f), 0)
          )
        } else {
          imageView?.setImageBitmap(resource)
        }
      }
    }

    override fun onLoadStarted(placeholder: Drawable?) {
      super.onLoadStarted(placeholder)
      callback?.onShowLoading()
    }

    /**
     * On failure the indicator is also hidden, so a load that started with onShowLoading does not
     * leave it showing.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
      super.onLoadFailed(errorDrawable)
      callback?.onHideLoading()
    }
  }


}
