/*
 * Adjusts rich-text images in two stages. onInit prefixes the source URL and sets a provisional
 * size. onSizeReady then replaces that size with one fitted to imageSize once the real dimensions
 * are known.
 */
package com.braviro.mobile.score.common.util.richtext

import com.zzhoujay.richtext.ImageHolder
import gggd.rpd.topped.stdgge.util.BitmapUtils

/**
 * Rich text image callback that applies image size and content URL prefix
 */
class ImageSizeCallback(
        private val imageUrlPrefix: String?,
        private val imageSize: Int
) : com.braviro.mobile.score.common.util.richtext.DefaultImageCallback() {

    override fun onSizeReady(
            holder: ImageHolder?,
            imageWidth: Int,
            imageHeight: Int,
            sizeHolder: ImageHolder.SizeHolder?
    ) {

        // The returned point carries the fitted width in x and the height in y.
        val targetPoint = BitmapUtils.calcFitSize(imageWidth, imageHeight, imageSize)

        holder?.setWidth(targetPoint.x)
        holder?.setHeight(targetPoint.y)
        // Images with an extreme aspect ratio are centre-cropped, not scaled to fit.
        holder?.setScaleType(if (BitmapUtils.isExtremeAspect(imageWidth, imageHeight))
            ImageHolder.ScaleType.center_crop else
            ImageHolder.ScaleType.fit_auto)
    }

    override fun onInit(holder: ImageHolder?) {
        holder?.setSource(RichTextUtils.prefixUrl(imageUrlPrefix, holder.getSource()))
        holder?.setScaleType(ImageHolder.ScaleType.fit_auto)
        // Integer arithmetic, so imageSize 300 gives a 200 × 300 placeholder box.
        holder?.setWidth(imageSize * 2 / 3)
        holder?.setHeight(imageSize)
    }
}
