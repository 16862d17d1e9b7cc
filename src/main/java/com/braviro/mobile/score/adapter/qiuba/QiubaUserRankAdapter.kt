package com.braviro.mobile.score.adapter.qiuba

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.model.qiuba.UserRankItem
import com.braviro.mobile.score.viewmodel.qiuba.PrivateLastReadInterface
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaUserRankItemFactory
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaUserRankItemVH

class QiubaUserRankAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private var items: List<UserRankItem> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: PrivateLastReadInterface? = null

    private fun getItem(position: Int): UserRankItem? {
        return items.getOrNull(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every row uses this one view type; onCreateViewHolder never reads the value.
        return 102
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.also { item ->
            val holder = holder as QiubaUserRankItemVH
            holder.setItemViewModel(listener?.createItemModel(item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return QiubaUserRankItemFactory.create(lifecycleOwner, parent)
    }

    /**
     * Replaces the whole list and redraws every row; the list is never changed in place.
     */
    fun setItems(items: List<UserRankItem>) {
        this.items = items
        notifyDataSetChanged()
    }
}
