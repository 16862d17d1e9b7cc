/*
 * Shows member statistics entries in a RecyclerView. Each row holder comes from
 * QiubaMemberStatisticsItemFactory, tied to the owner lifecycle. When a row is bound,
 * itemConverter turns the entry at that position into the holder's itemViewModel. setItems
 * replaces the whole list and redraws every row.
 */
package com.braviro.mobile.score.adapter.qiuba

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.qiuba.viewmodel.MemberStatisticsViewModel2
import com.braviro.mobile.score.protobuf.qiuba.MemberStatistics
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaMemberStatisticsItemFactory
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaMemberStatisticsItemVH

class QiubaMemberStatisticsAdapter(
    private val owner: LifecycleOwner,
    list: List<MemberStatistics.MemberInfo> = listOf<MemberStatistics.MemberInfo>()
) : RecyclerView.Adapter<QiubaMemberStatisticsItemVH>() {

    private var items: List<MemberStatistics.MemberInfo> = list

    /**
     * Set this before rows are bound; while it is null, each bound holder gets a null
     * itemViewModel.
     */
    var itemConverter: MemberStatisticsViewModel2? = null

    /**
     * getOrNull gives null for an out-of-range position instead of throwing, so onBindViewHolder
     * leaves that holder as it is.
     */
    private fun getItem(position: Int): MemberStatistics.MemberInfo? = items.getOrNull(position)


    override fun onBindViewHolder(holder: QiubaMemberStatisticsItemVH, position: Int) {
      getItem(position)?.let { holder.itemViewModel = itemConverter?.createMemberItem(it) }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QiubaMemberStatisticsItemVH {
        return QiubaMemberStatisticsItemFactory.create(owner, parent)
    }

    fun setItems(newList: List<MemberStatistics.MemberInfo>) {
        items = newList
        notifyDataSetChanged()
    }
}
