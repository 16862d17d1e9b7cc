/*
 * Sets up each image holder at init: a relative source gets the URL prefix, and the image is
 * center-cropped into an imageSize by imageSize square.
 */
package com.braviro.mobile.score.common.util.richtext

import com.zzhoujay.richtext.ImageHolder

class CenterCropImageHandler(
    private val imageUrlPrefix: String?,
    private val imageSize: Int
) : DefaultImageCallback() {
    override fun onInit(holder: ImageHolder?) {
        holder?.let {
            it.setSource(RichTextUtils.prefixUrl(imageUrlPrefix, it.getSource()))
            it.setScaleType(ImageHolder.ScaleType.center_crop)
            it.setWidth(imageSize)
            it.setHeight(imageSize)
        }
    }
}
