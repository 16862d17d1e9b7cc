/*
 * Lists QiubaMoreBar entries in a RecyclerView, with one holder type made by
 * QiubaMoreBarItemFactory for the owner lifecycle. When a row is bound, TopicViewModel's
 * createItem builds the holder's itemViewModel from the entry. setItems swaps the whole list and
 * redraws all rows.
 */
package com.braviro.mobile.score.adapter.qiuba

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.qiuba.viewmodel.TopicViewModel
import com.braviro.mobile.score.model.qiuba.QiubaMoreBar
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaMoreBarItemFactory
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaMoreBarItemVH

class QiubaMoreBarAdapter(
    private val owner: LifecycleOwner,
    list: List<QiubaMoreBar> = listOf()
) : RecyclerView.Adapter<QiubaMoreBarItemVH>() {

    private var items: List<QiubaMoreBar> = list

    /**
     * While this is null, bound rows get a null itemViewModel.
     */
    var itemConverter: TopicViewModel? = null

    /**
     * An out-of-range position gives null, so binding skips it.
     */
    private fun getItem(position: Int): QiubaMoreBar? = items.getOrNull(position)


    override fun onBindViewHolder(holder: QiubaMoreBarItemVH, position: Int) {
      getItem(position)?.let { holder.itemViewModel = itemConverter?.createItem(it) }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QiubaMoreBarItemVH {
        return  QiubaMoreBarItemFactory.create(owner, parent)
    }

    fun setItems(newList: List<QiubaMoreBar>) {
        items = newList
        notifyDataSetChanged()
    }
}
