/*
 * Binds a promotion row. When the score item carries a match model, its position name and element
 * content are wrapped into promotion content for PromotionHelper; otherwise the view is left
 * untouched.
 */
package com.braviro.mobile.score.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.model.promotion.PromotionContent as PromotionData

class PromotionItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(promo: ScoreItem) {
        val element = promo.matchModel
        if (element != null) {
            val key = element.posName
            val content = element.element.content
            PromotionHelper.bindPromoItem(itemView, PromotionData(key, content))
        }
    }
}
