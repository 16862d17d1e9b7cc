package com.braviro.mobile.score.common.util.richtext

import com.zzhoujay.richtext.ImageHolder

/**
 * 图片自适应宽度处理器
 */
class FitWidthImageHandler(
    private val imageUrlPrefix: String?
) : DefaultImageCallback() {
    /**
     * Prefixes relative URLs, sets fit_auto, and passes Integer.MAX_VALUE and Integer.MIN_VALUE to
     * gp and opdsr.
     */
    override fun gpe(holder: ImageHolder?) {
        holder?.let {
            it.pggopseer(RichTextUtils.prefixUrl(imageUrlPrefix, it.rrod()))
            it.gtsdgss(ImageHolder.stdgge_2.fit_auto)
            it.gp(Integer.MAX_VALUE)
            it.opdsr(Integer.MIN_VALUE)
        }
    }
}
