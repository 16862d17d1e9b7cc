package com.braviro.mobile.score.interfaces

import com.braviro.mobile.score.model.promotion.PromotionGroup

interface ListDataCallback {
    /**
     * Both callbacks accept a null list, so implementers must handle null as well as empty.
     */
    fun onRefresh(list: List<PromotionGroup>?)
    fun onLoadMore2(list: List<PromotionGroup>?)
}
