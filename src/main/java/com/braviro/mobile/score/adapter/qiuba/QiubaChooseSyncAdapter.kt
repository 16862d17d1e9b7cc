/*
 * Fills a list of sync choices from a flat list of BaseRecyclerItem, using each item's itemType as
 * the view type and to decide how a row is built and bound. Sync rows get their view model from
 * syncSelector, and title rows get a text provider built from the item. The description row has
 * its text fixed when its holder is created. setItems swaps in a new list and redraws every row,
 * so syncSelector should be assigned before items arrive.
 */
package com.braviro.mobile.score.adapter.qiuba

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.league.topped.ModelProviderImpl
import com.braviro.mobile.score.model.base.TitleDescItem
import com.braviro.mobile.score.model.qiuba.QiubaSyncModel
import com.braviro.mobile.score.qiuba.viewmodel.SyncListView
import com.braviro.mobile.score.view.itemholder.other.EmptyItemFactory
import com.braviro.mobile.score.view.itemholder.other.InitType
import com.braviro.mobile.score.view.itemholder.other.TipsItemVH
import com.braviro.mobile.score.view.itemholder.other.createTipsDefault
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaChooseSyncItemFactory
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaChooseSyncItemVH
import gggd.rpd.topped.stdgge.util.NumberUtil

class QiubaChooseSyncAdapter(
        private val owner: LifecycleOwner,
        private var list: List<BaseRecyclerItem> = emptyList()
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returned as the view type when no item exists at the position. It matches no branch, so such
     * a row becomes an empty placeholder.
     */
    private val DEFAULT_TYPE = 10101
    private val CHOOSE_SYNC_TYPE = 102
    private val CHOOSE_SYNC_DESC_TYPE = 103
    private val CHOOSE_SYNC_TITLE_TYPE = 104

    private fun getItem(position: Int): BaseRecyclerItem? {
        return list.getOrNull(position)
    }

    /**
     * Read only at bind time. While it is null, sync rows are bound with a null item view model.
     */
    var syncSelector : SyncListView? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.itemType ?: DEFAULT_TYPE
    }

    /**
     * Only sync and title rows are bound here. The description row's text was set in
     * onCreateViewHolder, and other types get nothing. An item whose itemType is 102 must be a
     * QiubaSyncModel and one with 104 a TitleDescItem, or the casts throw.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            when (it.itemType) {
                CHOOSE_SYNC_TYPE -> {
                    val holder = holder as QiubaChooseSyncItemVH
                    holder.itemViewModel = syncSelector?.createSyncItem(it as QiubaSyncModel)
                }
                CHOOSE_SYNC_TITLE_TYPE -> {
                    val holder = holder as TipsItemVH
                    holder.itemViewModel = ModelProviderImpl(it as TitleDescItem)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // size is the text size. height goes through NumberUtil.dpToPx with the context before being
        // used as the minimum height.
        val size = 14f
        val height = 35f
        return when (viewType) {
            CHOOSE_SYNC_TYPE -> QiubaChooseSyncItemFactory.create(owner, parent)

            CHOOSE_SYNC_DESC_TYPE -> {
                createTipsDefault(owner, parent, InitType.HiddenType)
                        .setHeight(NumberUtil.dpToPx(parent.context, height))
                        .setTextSize(size)
                        .setBackgroundRes(R.color.bg_container_white)
                        .setTextColor(R.color.color_normal_4desc)
                        .setTextResource(R.string.qiuba_choose_sync_desc)
            }

            // Unlike the description row, no text resource is set here, because the text comes
            // from the TitleDescItem in onBindViewHolder.
            CHOOSE_SYNC_TITLE_TYPE -> {
                createTipsDefault(owner, parent, InitType.HiddenType)
                        .setHeight(NumberUtil.dpToPx(parent.context, height))
                        .setTextSize(size)
                        .setBackgroundRes(R.color.bg_container)
                        .setTextColor(R.color.color_normal_secondary)
            }
            else -> {
                // Any unknown itemType, including DEFAULT_TYPE, gets an empty placeholder view.
                EmptyItemFactory.createDefault(parent)
            }
        }
    }

    fun setItems(newList: List<BaseRecyclerItem>) {
        // The list reference is replaced, and notifyDataSetChanged rebinds every row without
        // diffing.
        this.list = newList
        notifyDataSetChanged()
    }
}
