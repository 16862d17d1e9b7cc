/*
 * Lists league groups and gives each row holder a view model that the factory builds for that
 * row's LeagueIndexBean. The factory in viewModel has to be set before rows bind; otherwise each
 * holder gets null. setItems swaps in a new list and redraws every row.
 */
package com.braviro.mobile.score.adapter.select

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.braviro.mobile.score.vm.select.LeagueViewModelFactory as LeagueGroupViewModelFactory
import com.braviro.mobile.score.model.select.LeagueIndexBean
import com.braviro.mobile.score.view.itemholder.select.SelectLeagueGroupVH
import com.braviro.mobile.score.view.itemholder.select.create

class SelectLeagueGroupAdapter(
    private val owner: LifecycleOwner,
    private var list: List<LeagueIndexBean> = listOf()
) : RecyclerView.Adapter<SelectLeagueGroupVH>() {

    /**
     * Stays null until a caller assigns it; binds made while it is null leave holders without a
     * view model.
     */
    var viewModel: LeagueGroupViewModelFactory? = null

    private fun getItem(position: Int): LeagueIndexBean? {
        return list.getOrNull(position)
    }

    override fun onBindViewHolder(holder: SelectLeagueGroupVH, position: Int) {
        // A position outside the list returns early, so the holder keeps whatever view model it
        // had before.
        val item = getItem(position) ?: return
        holder.groupViewModel = viewModel?.createLeagueViewModel(item)
    }

    override fun getItemCount(): Int = list.size

    fun setItems(newList: List<LeagueIndexBean>) {
        list = newList
        // Without diffing, every visible row rebinds and builds a fresh view model.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SelectLeagueGroupVH.create(owner, parent)
}
