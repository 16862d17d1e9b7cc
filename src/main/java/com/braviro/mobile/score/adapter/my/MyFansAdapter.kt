/*
 * Shows fan rows and empty filler rows in one RecyclerView, choosing each holder by the type its
 * ListItem reports. Only type 102 is a fan row. Its holder's itemViewModel comes from listener,
 * with the item cast to FanItem. Every other type, including the 101 fallback for a missing item,
 * becomes an EmptyItemFactory row. Setting items replaces the list and calls notifyDataSetChanged.
 */
package com.braviro.mobile.score.adapter.my

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.list.ListItem
import com.braviro.mobile.score.article.viewmodel.UserListContract as FansListView
import com.braviro.mobile.score.model.mine.FansItem as FanItem
import com.braviro.mobile.score.view.itemholder.my.createMyFansItemVH
import com.braviro.mobile.score.view.itemholder.my.MyFansItemVH
import com.braviro.mobile.score.view.itemholder.other.EmptyItemFactory
import gggd.rpd.topped.stdgge.util.NumberUtil

class MyFansAdapter(
    private val lifecycleOwner: LifecycleOwner,
    items: List<ListItem> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While null, fan holders are bound with a null itemViewModel.
     */
    var listener: FansListView? = null

    var items = items
        set(data) {
            field = data
            notifyDataSetChanged()
        }

    private fun getItem(position: Int): ListItem? = items.getOrNull(position)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // 101 is only a fallback for a missing item. It matches no branch in onCreateViewHolder,
        // so it ends in the empty row.
        return getItem(position)?.getItemType() ?: 101
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types other than 102 get an EmptyItemFactory default row, given 5dp converted to pixels
        // through NumberUtil.dpToPx.
        return when (viewType) {
            102 -> {
                createMyFansItemVH(lifecycleOwner, parent)
            }
            else -> EmptyItemFactory.createDefault(parent, NumberUtil.dpToPx(parent.context, 5f))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            when (it.getItemType()) {
                // The item must be a FanItem and the holder a MyFansItemVH when the type is 102,
                // or the casts throw.
                102 -> {
                    (holder as MyFansItemVH).itemViewModel = listener?.createItemViewModel(it as FanItem)
                }
            }
        }
    }
}
