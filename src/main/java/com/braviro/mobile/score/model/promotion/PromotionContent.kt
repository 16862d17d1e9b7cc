/*
 * Pairs a position name with one protobuf promotion content message.
 */
package com.braviro.mobile.score.model.promotion

import com.braviro.mobile.score.protobuf.common.promotion.PromotionList

data class PromotionContent(
    val posName: String,
    val content: PromotionList.Content
)
