/*
 * Lays out an article detail screen whose rows are BaseRecyclerItem entries, distinguished by
 * itemType values from CodeType. onCreateViewHolder picks a holder factory for each type.
 * onBindViewHolder fills five of those types with a view model built by the ArticleListView
 * callback. The remaining types are static rows whose look is fixed when the holder is created.
 * Items arrive through setItems, and callback must be set before binding or the bound rows receive
 * a null view model.
 */
package com.braviro.mobile.score.adapter.qiuyou

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.qiuyou.ArticleBasicItem
import com.braviro.mobile.score.model.qiuyou.ArticleLiveItem
import com.braviro.mobile.score.model.qiuyou.CodeType
import com.braviro.mobile.score.model.qiuyou.MoreNewsItem
import com.braviro.mobile.score.model.qiuyou.ArticlePurchaseItem as PayDescItem
import com.braviro.mobile.score.model.qiuyou.PraiseItem
import com.braviro.mobile.score.view.itemholder.common.createStatementItemVH
import com.braviro.mobile.score.view.itemholder.other.EmptyItemFactory
import com.braviro.mobile.score.view.itemholder.other.MoreTipsItemVH.ItemMode
import com.braviro.mobile.score.view.itemholder.other.LayoutVH
import com.braviro.mobile.score.view.itemholder.other.MoreTipsItemVHFactory
import com.braviro.mobile.score.view.itemholder.qiuyou.ArticleDetailFirstItemFactory
import com.braviro.mobile.score.view.itemholder.qiuyou.ArticleDetailHistoryItemFactory
import com.braviro.mobile.score.view.itemholder.qiuyou.ArticleDetailLivingItemFactory
import com.braviro.mobile.score.view.itemholder.qiuyou.ArticleDetailPayDescItemFactory
import com.braviro.mobile.score.view.itemholder.qiuyou.ArticleDetailPraiseItemFactory
import com.braviro.mobile.score.view.itemholder.qiuyou.QyArticleDetailFirstItemVH
import com.braviro.mobile.score.view.itemholder.qiuyou.QyArticleDetailHistoryItemVH
import com.braviro.mobile.score.view.itemholder.qiuyou.QyArticleDetailLivingItemVH
import com.braviro.mobile.score.view.itemholder.qiuyou.QyArticleDetailPayDescItemVH
import com.braviro.mobile.score.view.itemholder.qiuyou.QyArticleDetailPraiseItemVH
import com.braviro.mobile.score.RunMode.viewmodel.ArticleListView as ArticleDetailSource

import gggd.rpd.topped.stdgge.util.NumberUtil

class QyArticleDetailAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private var items: List<BaseRecyclerItem> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var callback: ArticleDetailSource? = null

    private fun getItem(position: Int): BaseRecyclerItem? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    /**
     * A position outside the list reports 10101, which onCreateViewHolder handles in its else
     * branch unless 10101 equals a CodeType value.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.itemType ?: 10101

    /**
     * Types Four, Five, Six and Eight, and any unknown type, match no branch here and are left as
     * created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // Each branch casts both the holder and the item, so an item typed CodeTypeOne must be an
        // ArticleBasicItem, CodeTypeTwo an ArticleLiveItem, CodeTypeThree an ArticlePurchaseItem,
        // CodeTypeNine a PraiseItem and CodeTypeSeven a MoreNewsItem; otherwise binding throws
        // ClassCastException.
        when (item.itemType) {
            CodeType.CodeTypeOne.value -> {
                (holder as QyArticleDetailFirstItemVH).itemViewModel = callback?.rowFor(item as ArticleBasicItem)
            }
            CodeType.CodeTypeTwo.value -> {
                (holder as QyArticleDetailLivingItemVH).itemViewModel = callback?.detailFor(item as ArticleLiveItem)
            }
            CodeType.CodeTypeThree.value -> {
                (holder as QyArticleDetailPayDescItemVH).itemViewModel = callback?.headerFor(item as PayDescItem)
            }
            CodeType.CodeTypeNine.value -> {
                (holder as QyArticleDetailPraiseItemVH).itemViewModel = callback?.itemHolderFor(item as PraiseItem)
            }
            CodeType.CodeTypeSeven.value -> {
                (holder as QyArticleDetailHistoryItemVH).itemViewModel = callback?.footerFor(item as MoreNewsItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CodeType.CodeTypeOne.value -> ArticleDetailFirstItemFactory.create(lifecycleOwner, parent)
            CodeType.CodeTypeTwo.value -> ArticleDetailLivingItemFactory.create(lifecycleOwner, parent)
            CodeType.CodeTypeThree.value -> ArticleDetailPayDescItemFactory.create(lifecycleOwner, parent)
            // CodeTypeFour is a fixed notice row in disabled mode: 44dp converted to pixels tall,
            // text size 12, and the permission string in pink text on the bg_item_on background.
            CodeType.CodeTypeFour.value -> MoreTipsItemVHFactory.create(lifecycleOwner, parent, ItemMode.DisabledMode)
                .setHeight(NumberUtil.dpToPx(parent.context, 44f))
                .setTextSize(12f)
                .setBackgroundColor(R.color.bg_item_on)
                .setTextColor(R.color.color_shine_text_pink)
                .setTextResource(R.string.article_you_has_permission)
            // CodeTypeFive is a 20dp spacer painted with bg_item_normal; the else branch instead
            // uses the factory's defaults.
            CodeType.CodeTypeFive.value -> EmptyItemFactory.create(parent, NumberUtil.dpToPx(parent.context, 20f), R.color.bg_item_normal)
            CodeType.CodeTypeNine.value -> ArticleDetailPraiseItemFactory.create(lifecycleOwner, parent)
            // CodeTypeSix inflates a fixed history title layout that carries no view model.
            CodeType.CodeTypeSix.value -> LayoutVH(parent, R.layout.qy_rv_item_article_detail_history_title)
            CodeType.CodeTypeSeven.value -> ArticleDetailHistoryItemFactory.create(lifecycleOwner, parent)
            CodeType.CodeTypeEight.value -> {
                // The background is set once per holder here, so recycled statement rows keep
                // bg_container with no work at bind time.
                createStatementItemVH(parent).also { holder ->
                    // 重置背景颜色
                    holder.itemView.setBackgroundResource(R.color.bg_container)
                }
            }
            else -> EmptyItemFactory.create(parent)
        }
    }

    fun setItems(items: List<BaseRecyclerItem>) {
        // The whole list is replaced with no diff, so every visible row is rebound.
        this.items = items
        notifyDataSetChanged()
    }
}
