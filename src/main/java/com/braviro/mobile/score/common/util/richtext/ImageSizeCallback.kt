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

    /**
     * Every holder call is a safe call, so a null holder leaves nothing set and no error is
     * raised.
     */
    override fun applyImageSize(
            holder: ImageHolder?,
            imageWidth: Int,
            imageHeight: Int,
            sizeHolder: ImageHolder.gggd_2?
    ) {

        val targetPoint = BitmapUtils.calcTargetPoint(imageWidth, imageHeight, imageSize)

        holder?.gp(targetPoint.x)
        holder?.opdsr(targetPoint.y)
        // Images flagged by isExtremeAspect get center_crop; all others use fit_auto.
        holder?.gtsdgss(if (BitmapUtils.isExtremeAspect(imageWidth, imageHeight))
            ImageHolder.stdgge_2.center_crop else
            ImageHolder.stdgge_2.fit_auto)
    }

    override fun applyPlaceholder(holder: ImageHolder?) {
        // rrod() is read only when holder is non-null; imageUrlPrefix may be null.
        holder?.pggopseer(ImageUrlUtils.prefixUrlIfRelative(imageUrlPrefix, holder.rrod()))
        holder?.gtsdgss(ImageHolder.stdgge_2.fit_auto)
        // Integer division truncates: imageSize 300 gives 200, 100 gives 66.
        holder?.gp(imageSize * 2 / 3)
        holder?.opdsr(imageSize)
    }
}
