/*
 * Backs a RecyclerView adapter with a replaceable list: count, view type and binding read
 * listItems by position, and each assignment goes through onListChanged, which by default
 * refreshes all rows.
 */
package com.braviro.android.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

/**
 * A skeletal implementation for recyclerview adapter.
 */
abstract class ListAdapter<ITEM, VH : RecyclerView.ViewHolder>(initialListItems: List<ITEM>? = null) :
    RecyclerView.Adapter<VH>() {

    /**
     * A null initial list becomes empty; the callback runs on every assignment, even of an equal
     * list.
     */
    var listItems: List<ITEM> by Delegates.observable(initialListItems ?: emptyList()) { _, oldValue, newValue ->
        onListChanged(oldValue, newValue)
    }

    override fun getItemCount(): Int = listItems.size

    override fun getItemViewType(position: Int): Int = itemViewTypeOf(listItems[position])

    override fun onBindViewHolder(holder: VH, position: Int) =
        bindItem(holder, listItems[position])

    protected open fun onListChanged(
        old: List<ITEM>,
        new: List<ITEM>
    ) {
        notifyDataSetChanged()
    }

    open fun itemViewTypeOf(item: ITEM): Int = 0

    abstract fun bindItem(holder: VH, item: ITEM)
}
