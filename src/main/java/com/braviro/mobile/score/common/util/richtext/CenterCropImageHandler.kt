package com.braviro.mobile.score.common.util.richtext

import com.zzhoujay.richtext.ImageHolder

class CenterCropImageHandler(
    private val imageUrlPrefix: String?,
    private val imageSize: Int
) : DefaultImageCallback() {
    /**
     * Prefixes relative URLs, sets center_crop, and passes the same imageSize to both gp and
     * opdsr.
     */
    override fun gpe(holder: ImageHolder?) {
        holder?.let {
            it.pggopseer(RichTextUtils.prefixUrl(imageUrlPrefix, it.rrod()))
            it.gtsdgss(ImageHolder.stdgge_2.center_crop)
            it.gp(imageSize)
            it.opdsr(imageSize)
        }
    }
}
