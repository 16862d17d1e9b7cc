package com.braviro.mobile.score.model.promotion

import com.braviro.mobile.score.protobuf.common.promotion.PromotionList

/**
 * Pairs one PromotionList.Element with its position name; equality compares both values.
 */
data class PromotionItem(val posName: String,
                         val element: PromotionList.Element)
