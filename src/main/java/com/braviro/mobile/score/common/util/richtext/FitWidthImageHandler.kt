/*
 * Sets up each image holder at init: a relative source gets the URL prefix, the scale type becomes
 * fit_auto, the width becomes Integer.MAX_VALUE and the height Integer.MIN_VALUE.
 */
package com.braviro.mobile.score.common.util.richtext

import com.zzhoujay.richtext.ImageHolder

/**
 * 图片自适应宽度处理器
 */
class FitWidthImageHandler(
    private val imageUrlPrefix: String?
) : DefaultImageCallback() {
    override fun onInit(holder: ImageHolder?) {
        holder?.let {
            it.setSource(RichTextUtils.prefixUrl(imageUrlPrefix, it.getSource()))
            it.setScaleType(ImageHolder.ScaleType.fit_auto)
            it.setWidth(Integer.MAX_VALUE)
            it.setHeight(Integer.MIN_VALUE)
        }
    }
}
