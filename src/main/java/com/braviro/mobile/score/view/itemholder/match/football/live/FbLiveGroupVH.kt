/*
 * Binds a collapsible odds group header to an OddsActions view model: assigning itemViewModel
 * moves one LiveData observer onto that model's data, and each non-null LiveOddsGroup it emits is
 * drawn by renderModel. Every render hides all four buttons, then shows, labels and selects them
 * from the group's item type, count and pickIndex. Taps go to whichever view model is assigned at
 * tap time.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import base.common.library.core.extension.view.setBackgroundResourceId
import base.common.library.core.extension.view.setViewVisible

import com.braviro.mobile.score.R
import com.braviro.mobile.score.league.analysis.odds.items.OddsActions
import com.braviro.mobile.score.model.base.match.TimeSection
import com.braviro.mobile.score.common2.OddsCompany
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsGroup
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.ItemType

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FbLiveGroupVH(private val owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * One instance per holder, so it can be removed from the old model's data and added to the new
     * one; null emissions leave the row as it is.
     */
    private val observer = Observer<LiveOddsGroup> {
        it ?: return@Observer
        renderModel(it)
    }

    /**
     * Listeners read itemViewModel when tapped, so they follow rebinding without being set again;
     * with no view model assigned, a tap does nothing.
     */
    init {
        itemView.findViewById<TextView>(R.id.ctv_start_one).setOnClickListener {
            itemViewModel?.onSelectFirstType()
        }
        itemView.findViewById<TextView>(R.id.ctv_start_two).setOnClickListener {
            itemViewModel?.onSelectSecondType()
        }
        itemView.findViewById<TextView>(R.id.ctv_end_one).setOnClickListener {
            itemViewModel?.onSelectThirdType()
        }
        itemView.findViewById<TextView>(R.id.ctv_end_two).setOnClickListener {
            itemViewModel?.onSelectFourthType()
        }
    }

    var itemViewModel by ItemViewModelDelegate(this)

    private fun renderModel(model: LiveOddsGroup) {
        itemView.findViewById<TextView>(R.id.tv_group_title).text = model.title
        itemView.findViewById<ImageView>(R.id.iv_arrow).rotation = if (model.isExpanded) 90F else 0F
        val startOne = itemView.findViewById<TextView>(R.id.ctv_start_one)
        val startTwo = itemView.findViewById<TextView>(R.id.ctv_start_two)
        val endOne = itemView.findViewById<TextView>(R.id.ctv_end_one)
        val endTwo = itemView.findViewById<TextView>(R.id.ctv_end_two)
        // Holders are recycled, so buttons shown for an earlier group must be hidden before this
        // one decides what to show.
        startOne.visibility = View.GONE
        startTwo.visibility = View.GONE
        endOne.visibility = View.GONE
        endTwo.visibility = View.GONE
        // Company buttons appear only when addAny1 is an OddsCompany, and a company other than
        // CrownCompany or Bet365Company leaves both unselected; the time buttons appear only when
        // count is exactly 1.
        if (model.getItemType() == ItemType.TeamInfoItemType.value) {
            (model.addAny1 as? OddsCompany)?.let {
                startOne.setText(R.string.odds_company_crown)
                startTwo.setText(R.string.odds_company_bet365)
                startOne.isSelected = model.addAny1 == OddsCompany.CrownCompany
                startTwo.isSelected = model.addAny1 == OddsCompany.Bet365Company
                startOne.setViewVisible(true)
                startTwo.setViewVisible(true)
            }
            if (model.count == 1) {
                endOne.visibility = View.VISIBLE
                endTwo.visibility = View.VISIBLE
                endOne.setText(R.string.full_time)
                endTwo.setText(R.string.half_time)
                // pickIndex is compared with TimeSection codes here, not with the 0 and 1 indexes
                // used below.
                endOne.isSelected = model.pickIndex == TimeSection.FullTime.code
                endTwo.isSelected = model.pickIndex == TimeSection.SideOne.code
            }
        } else if (model.getItemType() == ItemType.SameOddsItemType.value) {
            // A count from 1 to 30 (e.g. 20) shows only the rounded single button, 31 or more
            // (e.g. 45) shows both halves of a split pair, and 0 or less shows none.
            when {
                model.count in 1..30 -> {
                    startOne.setViewVisible(true)
                    startOne.setBackgroundResourceId(R.drawable.shape_btn_in_group_on)
                }
                model.count > 30 -> {
                    startOne.setViewVisible(true)
                    startTwo.setViewVisible(true)
                    startOne.setBackgroundResourceId(R.drawable.selector_bg_fx_btn_in_group_left)
                    startTwo.setBackgroundResourceId(R.drawable.selector_bg_fx_btn_in_group_right)
                }
            }

            // Labels and selection are set even when the buttons stay hidden; pickIndex 0 selects
            // the first, 1 the second, and any other value neither.
            startOne.setText(R.string.last30)
            startTwo.setText(R.string.last50)
            startOne.isSelected = model.pickIndex == 0
            startTwo.isSelected = model.pickIndex == 1
        }
    }

    // Moves the group observer from the old view model to the new one.
    private class ItemViewModelDelegate(private val vh: FbLiveGroupVH) : ObservableProperty<OddsActions?>(null) {
        /**
         * Runs on every assignment, even of the same object, so the observer is removed before
         * being added again and is never left on two models.
         */
        override fun afterChange(property: KProperty<*>, oldValue: OddsActions?, newValue: OddsActions?) {
            oldValue?.let { vh.unobserveItemViewModel(it) }
            newValue?.let { vh.observeItemViewModel(it) }
        }
    }

    private fun unobserveItemViewModel(vm: OddsActions) {
        vm.data.removeObserver(observer)
    }

    private fun observeItemViewModel(vm: OddsActions) {
        vm.data.observe(owner, observer)
    }

    /**
     * Turns the arrow over 150 ms to the angles renderModel uses, 90 degrees when expanding and 0
     * when collapsing, without changing the model.
     */
    fun animateExpand(isExpand: Boolean) {
        itemView.findViewById<ImageView>(R.id.iv_arrow).animate()
                .setDuration(150L)
                .rotation(if (isExpand) 90F else 0F)
    }
}
