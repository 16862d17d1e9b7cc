/*
 * Shows a mixed list of followed topics and tip rows, choosing each holder from the item's
 * itemType. Type 102 gets a topic holder and type 103 a tips holder. For both, itemConverter
 * builds the itemViewModel from a ThemeItem or a TitleDescItem. Type 104 gets a disabled row with
 * the no-data text and is never bound. Every other type gets an empty holder. setItems replaces
 * the list and redraws every row.
 */
package com.braviro.mobile.score.adapter.qiuba

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.qiuba.viewmodel.ItemListView2
import com.braviro.mobile.score.model.base.TitleDescItem
import com.braviro.mobile.score.model.qiuba.ThemeItem
import com.braviro.mobile.score.view.itemholder.other.EmptyItemFactory
import com.braviro.mobile.score.view.itemholder.other.MoreTipsItemVH.ItemMode
import com.braviro.mobile.score.view.itemholder.other.MoreTipsItemVHFactory
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaMyFollowTipsItemFactory
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaMyFollowTipsItemVH
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaMyFollowTopicItemFactory
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaMyFollowTopicItemVH

class QiubaMyFollowTopicAdapter(
    private val owner: LifecycleOwner,
    list: List<BaseRecyclerItem> = listOf<BaseRecyclerItem>()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<BaseRecyclerItem> = list

    /**
     * While this is null, bound topic and tips rows get a null itemViewModel.
     */
    var itemConverter: ItemListView2? = null

    private fun getItem(position: Int): BaseRecyclerItem? = items.getOrNull(position)


    override fun getItemCount(): Int = items.size

    // 10101 is used when there is no item at the position
    override fun getItemViewType(position: Int): Int = getItem(position)?.itemType ?: 10101


    /**
     * The casts rely on onCreateViewHolder having built the matching holder for the same itemType;
     * an item of type 102 that is not a ThemeItem would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            when (it.itemType) {
                102 -> {
                    (holder as  QiubaMyFollowTopicItemVH).itemViewModel = itemConverter?.createThemeItemModel( it as ThemeItem )
                }
                103 -> {
                    (holder as QiubaMyFollowTipsItemVH).itemViewModel = itemConverter?.createTitleItemModel( it as TitleDescItem)
                }
            }
        }
    }

    /**
     * viewType is the value from getItemViewType; for example, an item with itemType 103 gets a
     * QiubaMyFollowTipsItemVH here, and the same type selects the tips branch when it is bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val  holder =   when(viewType) {
                102 -> {
                    QiubaMyFollowTopicItemFactory.create(owner, parent)
                }
                103 -> {
                    QiubaMyFollowTipsItemFactory.create(owner, parent)
                }
                104 -> {
                    // "no data" placeholder row
                    MoreTipsItemVHFactory.create(
                        owner,
                        parent,
                        ItemMode.DisabledMode
                    ).setText(ResUtils.getString(R.string.tvNoData))
                }
                else ->{
                    // Unknown types, including the 10101 fallback, get an empty default holder,
                    // which onBindViewHolder does not touch.
                    EmptyItemFactory.createDefault(parent)
                }
        }
        return holder
    }

    fun setItems(newList: List<BaseRecyclerItem>) {
        items = newList
        notifyDataSetChanged()
    }
}
