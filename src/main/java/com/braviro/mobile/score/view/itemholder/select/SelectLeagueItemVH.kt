/*
 * Binds one league cell to a row view model. Assigning itemViewModel moves the observer from the
 * old model's getLeague() to the new one's. Each non-null League then refreshes the cell's text
 * and selected state.
 */
package com.braviro.mobile.score.view.itemholder.select

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.League
import com.braviro.mobile.score.vm.league.LeagueRow as SelectLeagueItemVMS
import kotlin.properties.Delegates

class SelectLeagueItemVH(private val owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    /* view model */
    var itemViewModel by Delegates.observable<SelectLeagueItemVMS?>(null) { _, oldViewModel, newViewModel ->
        if (oldViewModel != null) {
            // Stops a reused holder from reacting to the league it displayed earlier.
            detachViewModel(oldViewModel)
        }
        if (newViewModel != null) {
            observeViewModel(newViewModel)
        }
    }

    /* view model observe */
    private val itemObserver = Observer<League> { if (it != null) onItemChanged(it) }

    private fun observeViewModel(viewModel: SelectLeagueItemVMS) {
        viewModel.getLeague().observe(owner, itemObserver)
    }

    private fun detachViewModel(viewModel: SelectLeagueItemVMS) {
        viewModel.getLeague().removeObserver(itemObserver)
    }

    private fun onItemChanged(value: League) {
        bindItem(value)
    }

    /* view bind */
    private fun bindItem(item: League) {
        // Nothing is bound if the layout has no tv view.
        itemView.findViewById<TextView>(R.id.tv)?.apply {
            text = item.name
            // Setting isSelected lets the view switch to its selected look.
            isSelected = item.selected
            // The listener is set again on every update and reads itemViewModel when clicked, so a
            // click goes to the model bound at that moment.
            setOnClickListener {
                itemViewModel?.toggleSelected()
            }
        }
    }

    companion object
}
