package com.braviro.mobile.score.common.util.richtext

import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.callback.ImageFixCallback

/**
 * 默认的图片回调实现，提供空方法实现
 */
abstract class DefaultImageCallback : ImageFixCallback {
    /**
     * Empty bodies let subclasses override only onInit; these other callbacks then do nothing.
     */
    override fun onFailure(holder: ImageHolder?, e: Exception?) {}
    override fun onLoading(holder: ImageHolder?) {}
    override fun onImageReady(holder: ImageHolder?, width: Int, height: Int) {}
    override fun onSizeReady(
        holder: ImageHolder?,
        imageWidth: Int,
        imageHeight: Int,
        sizeHolder: ImageHolder.SizeHolder?
    ) {}
}
