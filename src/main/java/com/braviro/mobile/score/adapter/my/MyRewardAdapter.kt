/*
 * Lists reward entries mixed with tips rows: items whose getItemType() is 102 get a reward holder
 * bound to a view model from the callback, while every other type, including the 101 returned for
 * a missing position, gets a tips holder showing a fixed string. The callback is a PagedItemSource
 * under the local alias RewardListViewModel.
 */
package com.braviro.mobile.score.adapter.my

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.list.ListItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.article.viewmodel.PagedItemSource as RewardListViewModel
import com.braviro.mobile.score.model.mine.ArticleItem
import com.braviro.mobile.score.view.itemholder.my.createMyRewardItemVH
import com.braviro.mobile.score.view.itemholder.my.MyRewardItemVH
import com.braviro.mobile.score.view.itemholder.other.InitType
import com.braviro.mobile.score.view.itemholder.other.createTipsDefault

class MyRewardAdapter(private val lifecycleOwner: LifecycleOwner,
                      private var items: List<ListItem> = emptyList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var callback: RewardListViewModel? = null

    private fun getItem(position: Int): ListItem? {
        return items.getOrNull(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.getItemType() ?: 101
    }

    /**
     * The ArticleItem cast assumes every type-102 ListItem is an ArticleItem; tips rows are not
     * bound, as their text is set at creation.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            // 102 marks a reward entry; any other type shows the tips item
            if (it.getItemType() == 102) {
                (holder as MyRewardItemVH).itemViewModel = callback?.createItemViewModel(it as ArticleItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // For example, a list holding one type-102 ArticleItem and one item of another type
            // shows a reward row, then a tips row with R.string.reward_latest_desc.
            102 -> createMyRewardItemVH(lifecycleOwner, parent)
            else -> createTipsDefault(lifecycleOwner, parent, InitType.ShownType).setTextResource(R.string.reward_latest_desc)
        }
    }

    fun setItems(newList: List<ListItem>) {
        items = newList
        notifyDataSetChanged()
    }
}
