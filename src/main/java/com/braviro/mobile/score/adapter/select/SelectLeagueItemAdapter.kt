/*
 * Lists the leagues inside one group and gives each row holder a detail model made by the group's
 * view model. setData sets the group view model and the list together, so rows always bind against
 * the group that supplied them. If the group view model is null, holders get a null detail model.
 */
package com.braviro.mobile.score.adapter.select

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.braviro.mobile.score.vm.select.LeagueViewModel as LeagueGroupViewModel
import com.braviro.mobile.score.model.League
import com.braviro.mobile.score.view.itemholder.select.SelectLeagueItemVH
import com.braviro.mobile.score.view.itemholder.select.create

class SelectLeagueItemAdapter(
    private val owner: LifecycleOwner,
    private var list: List<League> = listOf()
) : RecyclerView.Adapter<SelectLeagueItemVH>() {

    var viewModel: LeagueGroupViewModel? = null

    private fun getItem(position: Int): League? {
        return list.getOrNull(position)
    }

    override fun onBindViewHolder(holder: SelectLeagueItemVH, position: Int) {
        val item = getItem(position) ?: return
        // A new detail model is made on each bind, including when a row is reused for another
        // league.
        holder.itemViewModel = viewModel?.createLeagueDetail(item)
    }

    override fun getItemCount(): Int = list.size

    /**
     * The view model is set before notifyDataSetChanged, so the rebinds that follow already use
     * the new group.
     */
    fun setData(groupVMS: LeagueGroupViewModel?, newList: List<League>) {
        viewModel = groupVMS
        list = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectLeagueItemVH {
        // The inflater takes the parent's context so rows pick up the host's theme.
        val inflater = LayoutInflater.from(parent.context)
        return SelectLeagueItemVH.create(owner, inflater, parent)
    }

}
