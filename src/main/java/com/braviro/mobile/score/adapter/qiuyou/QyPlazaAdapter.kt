/*
 * Lists plaza items, and only itemType 102 gets real content. Those rows use PlazaItemFactory
 * holders with a view model from the listener's createView. Every other type, including the
 * fallback for a missing position, gets a default empty holder that is never bound.
 */
package com.braviro.mobile.score.adapter.qiuyou

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.RunMode.viewmodel.TagListView as PublishView
import com.braviro.mobile.score.model.qiuyou.ArticleSummaryItem
import com.braviro.mobile.score.view.itemholder.other.EmptyItemFactory
import com.braviro.mobile.score.view.itemholder.qiuyou.PlazaItemFactory
import com.braviro.mobile.score.view.itemholder.qiuyou.QyPlazaItemVH

class QyPlazaAdapter(
        private val lifecycleOwner: LifecycleOwner,
        list: List<BaseRecyclerItem> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: PublishView? = null

    private var items: List<BaseRecyclerItem> = list

    private fun getItem(position: Int): BaseRecyclerItem? {
        return items.getOrNull(position)
    }

    override fun getItemCount() = items.size

    /**
     * 101 is the fallback when no item exists at the position, and it reaches onCreateViewHolder's
     * else branch.
     */
    override fun getItemViewType(position: Int) = getItem(position)?.itemType ?: 101

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return

        when (item.itemType) {
            102 -> {
                (holder as QyPlazaItemVH)
                        .itemViewModel = listener?.createView(item as ArticleSummaryItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            when (viewType) {
                102 ->
                    PlazaItemFactory.create(lifecycleOwner, parent)
                else -> EmptyItemFactory.createDefault(parent)
            }

    /**
     * Replaces the list and rebinds all rows.
     */
    fun setItems(newList: List<BaseRecyclerItem>) {
        items = newList
        notifyDataSetChanged()
    }

}
