package com.braviro.mobile.score.model.promotion

import com.braviro.mobile.score.protobuf.common.promotion.PromotionList

/**
 * Pairs one PromotionList.Element with tgPosName; equality compares both values.
 */
data class PromotionElement(val tgPosName: String,
                            val element: PromotionList.Element)
