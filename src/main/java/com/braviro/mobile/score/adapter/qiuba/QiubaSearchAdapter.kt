/*
 * Shows search results as a mixed RecyclerView list. The holder type is chosen from each item's
 * itemType in onCreateViewHolder and filled in onBindViewHolder. Types 101, 103, 104 and 105 are a
 * title, user, qiuba and hot-match row, each with an itemViewModel built by itemConverter. Type
 * 106 is a hot qiuba grid, which gets a gridViewModel instead. Any other type gets an empty
 * holder. setItems swaps the whole list and redraws it.
 */
package com.braviro.mobile.score.adapter.qiuba

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.qiuba.viewmodel.ThemeListViewModel
import com.braviro.mobile.score.model.base.TitleDescItem
import com.braviro.mobile.score.model.qiuba.MatchItem
import com.braviro.mobile.score.model.qiuba.PubList
import com.braviro.mobile.score.model.qiuba.QiubaHeader
import com.braviro.mobile.score.model.qiuba.UserInfoItem
import com.braviro.mobile.score.view.itemholder.other.EmptyItemFactory
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaSearchHotMatchItemFactory
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaSearchHotMatchItemVH
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaSearchHotQiubaGridFactory
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaSearchHotQiubaGridVH
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaSearchQiubaItemFactory
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaSearchQiubaItemVH
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaSearchTitleItemFactory
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaSearchTitleItemVH
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaSearchUserItemFactory
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaSearchUserItemVH

class QiubaSearchAdapter(
    private val owner: LifecycleOwner,
    list: List<BaseRecyclerItem> = listOf<BaseRecyclerItem>()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<BaseRecyclerItem> = list

    /**
     * Every row's view model comes from this ThemeListViewModel; while it is null, bound rows get
     * null.
     */
    var itemConverter: ThemeListViewModel? = null

    private fun getItem(position: Int): BaseRecyclerItem? = items.getOrNull(position)


    override fun getItemCount(): Int = items.size

    /**
     * 0 is returned when the position has no item; it matches no branch in onCreateViewHolder, so
     * that slot gets the empty holder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.itemType ?: 0


    /**
     * Each cast trusts that the holder was built for the same itemType and that the item has the
     * matching class; for example, an item of type 104 must be a QiubaHeader, or the cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
           when (it.itemType) {
               101 ->  (holder as QiubaSearchTitleItemVH).itemViewModel = itemConverter?.createDetailViewModel(it as TitleDescItem)
               103 ->   (holder as QiubaSearchUserItemVH).itemViewModel = itemConverter?.createShareViewModel( it as UserInfoItem)
               104  ->  (holder as QiubaSearchQiubaItemVH).itemViewModel = itemConverter?.createCardViewModel( it as QiubaHeader )
               105 ->  (holder as QiubaSearchHotMatchItemVH).itemViewModel = itemConverter?.createUserViewModel(it as MatchItem)
               // The grid holder takes gridViewModel rather than itemViewModel.
               106 ->  (holder as QiubaSearchHotQiubaGridVH).gridViewModel = itemConverter?.createReplyViewModel(it as PubList)
           }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 102 has no branch here, so it falls through to the empty holder together with 0 and
        // any other unknown type, and it is not bound later either.
        val  holder =   when(viewType) {
            101 -> {
                QiubaSearchTitleItemFactory.create(owner, parent)
            }
            103 -> {
                QiubaSearchUserItemFactory.create(owner, parent)
            }
            104 -> {
                QiubaSearchQiubaItemFactory.create(owner, parent)
            }
            105 -> {
                QiubaSearchHotMatchItemFactory.create(owner, parent)
            }
            106 -> {
                QiubaSearchHotQiubaGridFactory.create(owner, parent)
            }
            else  ->{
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
