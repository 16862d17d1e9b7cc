/*
 * Shows group join items in a RecyclerView; each bound holder gets a view model that itemCallback
 * builds from its item. updateList swaps the whole list and redraws every row.
 */
package com.braviro.mobile.score.adapter.qiuyou

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.RunMode.viewmodel.ListView2
import com.braviro.mobile.score.model.qiuyou.GroupJoinItem
import com.braviro.mobile.score.view.itemholder.qiuyou.QyCorrelativeMatchItemVH

/**
 * Every holder is a QyCorrelativeMatchItemVH built with the given lifecycle owner, whatever the
 * view type, which is what allows the unchecked cast in onBindViewHolder.
 */
class QyCorrelativeMatchAdapter(private val lifecycleOwner: LifecycleOwner, list: List<GroupJoinItem?> = emptyList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var matchList: List<GroupJoinItem?> = list

    var itemCallback: ListView2? = null

    private fun createItemHolder(owner: LifecycleOwner, parent: ViewGroup): QyCorrelativeMatchItemVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_icon_doubletext_arrow, parent, false)
        return QyCorrelativeMatchItemVH(owner, view)
    }

    /**
     * Returns null both for null entries and for positions outside the list.
     */
    private fun getItem(position: Int): GroupJoinItem? = matchList.getOrNull(position)
    fun updateList(newList: List<GroupJoinItem?>) {
        matchList = newList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = matchList.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items skip the assignment; when itemCallback is null the holder receives a null
        // view model.
        getItem(position)?.let {
            (holder as QyCorrelativeMatchItemVH).itemViewModel = itemCallback?.createItemView(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = createItemHolder(lifecycleOwner, parent)
}
