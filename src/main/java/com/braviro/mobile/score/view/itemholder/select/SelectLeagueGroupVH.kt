/*
 * Shows one league group as a four-column grid of selectable leagues, fed by a league view model.
 * Setting groupViewModel unsubscribes the shared observer from the old model and subscribes it to
 * the new model's getLeagues() under the owner's lifecycle. Each non-null list then goes, with the
 * current model, to the inner adapter. The grid's layout manager, spacing and adapter are set up
 * once in init.
 */
package com.braviro.mobile.score.view.itemholder.select

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.jdsjlzx.ItemDecoration.GridAverageDecoration
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.select.SelectLeagueItemAdapter
import com.braviro.mobile.score.model.League
import com.braviro.mobile.score.vm.select.LeagueViewModel as SelectLeagueGroupVMS
import gggd.rpd.topped.stdgge.util.NumberUtil
import gggd.rpd.topped.stdgge.util.ScreenUtils as ScreenUtil
import kotlin.properties.Delegates

class SelectLeagueGroupVH(private val owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    /* recycler view */
    private val adapter = SelectLeagueItemAdapter(owner)
    /**
     * Horizontal gap handed to the grid decoration: the screen width minus 16dp and four label
     * widths, split four ways, e.g. (1080 - 48 - 4 × 200) / 4 = 58 px.
     */
    private val columnWidth =
        (ScreenUtil.getScreenWidth() - NumberUtil.dpToPx(itemView.context, 16f) -
            itemView.context.resources.getDimensionPixelOffset(R.dimen.label_width_big) * 4) / 4

    /* view model */
    var groupViewModel by Delegates.observable<SelectLeagueGroupVMS?>(null) { _, oldViewModel, newViewModel ->
        if (oldViewModel != null) {
            // Without this a recycled holder would keep getting updates from the model it showed
            // before.
            detachViewModel(oldViewModel)
        }
        if (newViewModel != null) {
            observeViewModel(newViewModel)
        }
    }

    init {
        // The safe call means that if the layout has no rv view, no grid or adapter is set up.
        itemView.findViewById<RecyclerView>(R.id.rv)?.apply {
            layoutManager = GridLayoutManager(context, 4)
            setHasFixedSize(true)
            addItemDecoration(
                GridAverageDecoration.Builder(context)
                    .setHorizontalSpaceValue(columnWidth)
                    .setVerticalSpaceValue(NumberUtil.dpToPx(context, 6f))
                    .setLREdgeMode(GridAverageDecoration.LREdgeMode.OnlyLeft)
                    .includeTBEdge(true)
                    .build()
            )
            adapter = this@SelectLeagueGroupVH.adapter
        }
    }

    /* view model observe */
    private val groupObserver = Observer<List<League>> { if (it != null) onGroupsChanged(it) }

    /**
     * The same observer instance is used here and in detachViewModel, so removeObserver drops
     * exactly this subscription.
     */
    private fun observeViewModel(viewModel: SelectLeagueGroupVMS) {
        viewModel.getLeagues().observe(owner, groupObserver)
    }

    private fun detachViewModel(viewModel: SelectLeagueGroupVMS) {
        viewModel.getLeagues().removeObserver(groupObserver)
    }

    private fun onGroupsChanged(value: List<League>) {
        bindGroups(value)
    }

    /* view bind */

    private fun bindGroups(groups: List<League>) {
        // The current model is passed as well, so the adapter gets it together with the list.
        adapter.setData(groupViewModel, groups)
    }

    companion object
}
