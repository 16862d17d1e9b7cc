/*
 * Lists group join items using holders made by HotGroupItemFactory. On bind, each holder gets a
 * view model that leagueCallback builds from its item. updateList replaces the list and redraws
 * all rows.
 */
package com.braviro.mobile.score.adapter.qiuyou

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.RunMode.viewmodel.RewardPayListContract
import com.braviro.mobile.score.model.qiuyou.GroupJoinItem
import com.braviro.mobile.score.view.itemholder.qiuyou.QyHotGroupItemVH
import com.braviro.mobile.score.view.itemholder.qiuyou.HotGroupItemFactory

class QyHotGroupAdapter(private val lifecycleOwner: LifecycleOwner, list: List<GroupJoinItem?> = emptyList()) : RecyclerView.Adapter<QyHotGroupItemVH>() {
    private var matchList: List<GroupJoinItem?> = list

    /**
     * While this is null, bound holders receive a null view model.
     */
    var leagueCallback: RewardPayListContract? = null

    /**
     * Null for null entries or positions out of range, and in that case onBindViewHolder assigns
     * nothing to the holder.
     */
    private fun getItem(position: Int): GroupJoinItem? = matchList.getOrNull(position)
    override fun onBindViewHolder(holder: QyHotGroupItemVH, position: Int) {
        getItem(position)?.let {
            holder.itemViewModel = leagueCallback?.createItemViewModel(it)
        }
    }

    override fun getItemCount(): Int = matchList.size

    fun updateList(newList: List<GroupJoinItem?>) {
        matchList = newList
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QyHotGroupItemVH = HotGroupItemFactory.create(lifecycleOwner, parent)
}
