/*
 * Builds a promotion row holder by inflating PromotionHelper's promo view against the parent and
 * wrapping it in PromotionItemVH.
 */
package com.braviro.mobile.score.common

import android.view.ViewGroup

fun createPromotionItemVH(parent: ViewGroup): PromotionItemVH {
    val promotionItemView = PromotionHelper.inflatePromoView(parent.context, parent)
    return PromotionItemVH(promotionItemView)
}
