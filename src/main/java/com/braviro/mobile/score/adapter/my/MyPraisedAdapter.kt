/*
 * Binds PraisedItem rows to a single holder type, fetching each row's view model from the
 * FollowListContract callback.
 */
package com.braviro.mobile.score.adapter.my

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.article.viewmodel.FollowListContract
import com.braviro.mobile.score.model.mine.PraisedItem
import com.braviro.mobile.score.view.itemholder.my.createMyPraisedItemVH
import com.braviro.mobile.score.view.itemholder.my.MyPraisedItemVH

class MyPraisedAdapter(private val lifecycleOwner: LifecycleOwner,
                       private var items: List<PraisedItem> = emptyList())
    : RecyclerView.Adapter<MyPraisedItemVH>() {

    /**
     * While null, every bound holder gets a null itemViewModel.
     */
    var callback: FollowListContract? = null

    private fun getItem(position: Int): PraisedItem? {
        return items.getOrNull(position)
    }

    /**
     * Positions past the end of the list are skipped rather than bound.
     */
    override fun onBindViewHolder(holder: MyPraisedItemVH, position: Int) {
        getItem(position)?.let {
            holder.itemViewModel = callback?.toItemViewModel(it)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the list reference and redraws all rows; no diff is computed.
     */
    fun setItems(newList: List<PraisedItem>) {
        items = newList
        notifyDataSetChanged()
    }

    /**
     * viewType is ignored because every row uses the same holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPraisedItemVH {
        return createMyPraisedItemVH(lifecycleOwner, parent)
    }

}
