package com.braviro.mobile.score.common.util.richtext

import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.sddsgsed.dpgro_2

/**
 * 默认的图片回调实现，提供空方法实现
 */
abstract class DefaultImageCallback : dpgro_2 {
    /**
     * Empty bodies let subclasses override only gpe; these other callbacks then do nothing.
     */
    override fun gggd(holder: ImageHolder?, e: Exception?) {}
    override fun rpd(holder: ImageHolder?) {}
    override fun stdgge(holder: ImageHolder?, width: Int, height: Int) {}
    override fun gdspgstge(
        holder: ImageHolder?,
        imageWidth: Int,
        imageHeight: Int,
        sizeHolder: ImageHolder.gggd_2?
    ) {}
}
