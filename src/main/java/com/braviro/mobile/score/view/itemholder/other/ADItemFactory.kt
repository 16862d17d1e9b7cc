/*
 * Builds the holder for an ad row in a list, wrapping an ad view created from the parent's
 * context.
 */
package com.braviro.mobile.score.view.itemholder.other

import android.view.ViewGroup
import com.braviro.mobile.score.model.other.AdItemInfo as ADItemInfo

/**
 * 用于列表广告
 */
fun createAdItem(parent: ViewGroup): ADItemVH {
    return ADItemVH(ADItemInfo.createAdView(parent.context))
}
