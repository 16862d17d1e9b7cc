/*
 * Feeds a RecyclerView grid of QiubaNamed entries, using one holder type for every position.
 * Holders come from the item factory tied to lifecycleOwner. On each bind, the shared
 * ItemListViewModel builds a per-item view model for the holder. submitData swaps the view model
 * and the list together, then redraws everything.
 */
package com.braviro.mobile.score.adapter.qiuba

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.model.qiuba.QiubaNamed
import com.braviro.mobile.score.qiuba.viewmodel.ItemListViewModel
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaSearchHotQiubaItemVH as QiubaSearchHotQiubaNamedVH
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaSearchHotQiubaItemFactory as QiubaSearchHotQiubaNamedVHFactory

class QiubaSearchHotQiubaGridAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private var items: List<QiubaNamed> = emptyList()
) : RecyclerView.Adapter<QiubaSearchHotQiubaNamedVH>() {
    var viewModel: ItemListViewModel? = null

    private fun getItem(position: Int): QiubaNamed? {
        return items.getOrNull(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: QiubaSearchHotQiubaNamedVH, position: Int) {
        // Positions outside the list give null, so binding is skipped; a null viewModel leaves the
        // holder's itemViewModel null.
        getItem(position)?.also { qiuba ->
            holder.itemViewModel = viewModel?.createItemViewModel(qiuba)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QiubaSearchHotQiubaNamedVH {
        return QiubaSearchHotQiubaNamedVHFactory.create(lifecycleOwner, parent)
    }

    fun submitData(
        viewModel: ItemListViewModel?,
        items: List<QiubaNamed>
    ) {
        this.viewModel = viewModel
        this.items = items

        // Full refresh of every row, with no diffing.
        notifyDataSetChanged()
    }
}
