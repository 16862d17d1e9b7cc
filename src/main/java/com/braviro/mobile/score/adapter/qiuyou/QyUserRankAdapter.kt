/*
 * Feeds GroupFollowState rows into RecyclerView holders: setItems replaces the list and redraws
 * everything, and each bind hands the row to formatter to build the holder's view model.
 */
package com.braviro.mobile.score.adapter.qiuyou

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.RunMode.viewmodel.QiuyouListContract
import com.braviro.mobile.score.model.qiuyou.GroupFollowState
import com.braviro.mobile.score.view.itemholder.qiuyou.QyUserRankItemVH
import com.braviro.mobile.score.view.itemholder.qiuyou.UserRankItemFactory.create as createQyUserRankItemVH

/**
 * 排行榜
 */

class QyUserRankAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private var items: List<GroupFollowState> = emptyList()
) : RecyclerView.Adapter<QyUserRankItemVH>() {

    /**
     * Holders bound while this is null get a null itemViewModel.
     */
    var formatter: QiuyouListContract? = null

    private fun getItem(position: Int): GroupFollowState? {
        // Out-of-range positions give null, so onBindViewHolder then leaves the holder untouched.
        return items.getOrNull(position)
    }

    override fun onBindViewHolder(holder: QyUserRankItemVH, position: Int) {
        getItem(position)?.run {
            holder.itemViewModel = formatter?.createItemViewModel(this)
        }
    }

    override fun getItemCount() = items.size

    fun setItems(newList: List<GroupFollowState>) {
        items = newList
        // This is a full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QyUserRankItemVH {
        return createQyUserRankItemVH(lifecycleOwner, parent)
    }
}
