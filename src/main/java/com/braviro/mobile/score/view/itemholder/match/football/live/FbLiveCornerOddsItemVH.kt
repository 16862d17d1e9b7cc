/*
 * Renders one odds row with early and instant home, handicap and guest values, and redraws it each
 * time the observed item emits a non-null value. Assigning itemViewModel moves the single
 * modelObserver from the old view model's getItem() to the new one, so a recycled holder reacts
 * only to its current row. bindInstantOdds is public, so the instant values and their change
 * arrows can be refreshed without the title and early odds. Clicks on the row go to the current
 * view model.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setBackgroundResourceId
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils.formatFloat2
import com.braviro.mobile.score.common.CommonUtils.formatNumberSafe
import com.braviro.mobile.score.model.base.odds.ChangeType
import com.braviro.mobile.score.model.base.odds.isHighLightExpired
import com.braviro.mobile.score.common2.OddsType
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.FbLiveCornerOddsItem as OddsItem
import com.braviro.mobile.score.league.analysis.odds.items.OddsChangeViewModel as FbLiveCornerOddsItemVMS
import kotlin.properties.Delegates

class FbLiveCornerOddsItemVH(

    private val owner: LifecycleOwner,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Observable delegate: the old model's observer is removed before the new model is observed,
     * and assigning null only detaches. Reassigning the same instance removes the observer and
     * then adds it again.
     */
    var itemViewModel: FbLiveCornerOddsItemVMS? by Delegates.observable<FbLiveCornerOddsItemVMS?>(null) { _, oldValue, newValue ->
        oldValue?.removeModelObserver()
        newValue?.observeModel()
    }

    init {
        // itemViewModel is read at click time, so this listener, set once, follows later
        // reassignments; with no model the click does nothing.
        itemView.setOnClickListener { itemViewModel?.onMatchClick() }
    }

    /**
     * One instance per holder, so removeObserver can find what observeModel registered; null items
     * are skipped and the previous binding stays on screen.
     */
    private val modelObserver = Observer<OddsItem?> { it?.let { model -> bindModel(model) } }

    private fun FbLiveCornerOddsItemVMS.observeModel() {
        getItem().observe(owner, modelObserver)
    }

    private fun FbLiveCornerOddsItemVMS.removeModelObserver() {
        getItem().removeObserver(modelObserver)
    }

    private fun bindModel(model: OddsItem) {
        itemView.run {
            // Only oddsType equal to OddsType.DAXIAO.value gets R.string.dx_2zjs; any other value,
            // including unknown ones, gets R.string.let_goal.
            findViewById<TextView>(R.id.tv_title).setText(if (model.oddsType == OddsType.DAXIAO.value) R.string.dx_2zjs else R.string.let_goal)
            // 初盘
            findViewById<TextView>(R.id.tv_early_home).text = formatFloat2(model.earlyOdds.homeOrBigOdds)
            findViewById<TextView>(R.id.tv_early_handicap).text = formatNumberSafe(model.earlyOdds.handicap)
            findViewById<TextView>(R.id.tv_early_guest).text = formatFloat2(model.earlyOdds.guestOrSmallOdds)
        }
        // Instant values are bound last, through the same public method that can also be called on
        // its own.
        bindInstantOdds(model)
    }

    // 实时
    fun bindInstantOdds(model: OddsItem) {
        itemView.run {
            findViewById<TextView>(R.id.tv_instant_home).text = formatFloat2(model.instantOdds.homeOrBigOdds)
            findViewById<TextView>(R.id.tv_instant_handicap).text = formatNumberSafe(model.instantOdds.handicap)
            findViewById<TextView>(R.id.tv_instant_guest).text = formatFloat2(model.instantOdds.guestOrSmallOdds)

            // Each instant cell takes its arrow from its own change type and highlight time.
            setChangeArrow(findViewById(R.id.tv_instant_home), model.oddsChange.homeOrBigChange, model.oddsChange.homeOrBigHighLight)
            setChangeArrow(findViewById(R.id.tv_instant_handicap), model.oddsChange.handicapChange, model.oddsChange.handicapHighLight)
            setChangeArrow(findViewById(R.id.tv_instant_guest), model.oddsChange.guestOrSmallChange, model.oddsChange.guestOrSmallHighLight)
        }

    }

    /**
     * An up or down drawable appears only while time is not expired per isHighLightExpired and
     * changeType matches ChangeType.Up or ChangeType.Down. Every other case sets resource 0, so a
     * recycled row never keeps an arrow from an earlier bind.
     */
    private fun setChangeArrow(textView: TextView, changeType: Int, time: Long) {
        if (!time.isHighLightExpired()) {
            when (changeType) {
                ChangeType.Up.value -> textView.setBackgroundResourceId(R.drawable.change_up)
                ChangeType.Down.value -> textView.setBackgroundResourceId(R.drawable.change_down)
                else -> textView.setBackgroundResourceId(0)
            }
        } else textView.setBackgroundResourceId(0)
    }
}
