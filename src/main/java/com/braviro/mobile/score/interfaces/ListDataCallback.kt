/*
 * Callback that receives promotion lists, possibly null, after a refresh or a further load.
 */
package com.braviro.mobile.score.interfaces

import com.braviro.mobile.score.model.promotion.PromotionContent

interface ListDataCallback {
    fun onRefreshed(list: List<PromotionContent>?)
    fun onLoadMore2(list: List<PromotionContent>?)
}
