/*
 * Shows four percentage cells, home and guest goal and loss, plus a time period label for one row,
 * and redraws them each time liveState() emits a non-null item. Assigning itemViewModel moves the
 * single observer from the previous source to the new one, so a recycled holder follows only its
 * current row. A cell is drawn in color_shine_text_red when its numeric value equals that column's
 * max, and otherwise in color_normal.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.NumberUtil
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.PercentStatsItem
import com.braviro.mobile.score.league.analysis.odds.items.StateSource as FbLiveGoalPercentItemVMS
import kotlin.properties.Delegates

class FbLiveGoalPercentItemVH(
    private val owner: LifecycleOwner,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Same handover as a delegate: the old source's observer is removed before the new source is
     * observed, and null only detaches.
     */
    var itemViewModel: FbLiveGoalPercentItemVMS? by Delegates.observable<FbLiveGoalPercentItemVMS?>(null) { _, oldValue, newValue ->
        oldValue?.removeModelObserver()
        newValue?.observeModel()
    }

    /**
     * A single instance so removeObserver matches what observe registered; null items are ignored
     * and the last binding stays.
     */
    private val modelObserver = Observer<PercentStatsItem?> { it?.let { model -> bindGoalPercent(model) } }

    private fun FbLiveGoalPercentItemVMS.observeModel() {
        liveState().observe(owner, modelObserver)
    }

    private fun FbLiveGoalPercentItemVMS.removeModelObserver() {
        liveState().removeObserver(modelObserver)
    }

    private fun bindGoalPercent(model: PercentStatsItem) {
        itemView.apply {
            // Every % is stripped before parsing. For example, "45%" with homeGoalMax 45 is
            // highlighted, while a max of 0 never is, even for "0%". Both branches set the text,
            // so a recycled cell keeps no stale colour. The same rule repeats for the other three
            // cells.
            if (NumberUtil.parseInt(model.homeGoalPercent.replace("%", "")) == model.homeGoalMax && model.homeGoalMax != 0)
                findViewById<TextView>(R.id.tv_home_goal).text = ColorHelper.getInstance().getSpannedColor(R.color.color_shine_text_red, model.homeGoalPercent) else findViewById<TextView>(R.id.tv_home_goal).text = ColorHelper.getInstance().getSpannedColor(R.color.color_normal, model.homeGoalPercent)
            if (NumberUtil.parseInt(model.homeLossPercent.replace("%", "")) == model.homeLossMax && model.homeLossMax != 0)
                findViewById<TextView>(R.id.tv_home_loss).text = ColorHelper.getInstance().getSpannedColor(R.color.color_shine_text_red, model.homeLossPercent) else findViewById<TextView>(R.id.tv_home_loss).text = ColorHelper.getInstance().getSpannedColor(R.color.color_normal, model.homeLossPercent)
            if (NumberUtil.parseInt(model.guestGoalPercent.replace("%", "")) == model.guestGoalMax && model.guestGoalMax != 0)
                findViewById<TextView>(R.id.tv_guest_goal).text = ColorHelper.getInstance().getSpannedColor(R.color.color_shine_text_red, model.guestGoalPercent) else findViewById<TextView>(R.id.tv_guest_goal).text = ColorHelper.getInstance().getSpannedColor(R.color.color_normal, model.guestGoalPercent)
            if (NumberUtil.parseInt(model.guestLossPercent.replace("%", "")) == model.guestLossMax && model.guestLossMax != 0)
                findViewById<TextView>(R.id.tv_guest_loss).text = ColorHelper.getInstance().getSpannedColor(R.color.color_shine_text_red, model.guestLossPercent) else findViewById<TextView>(R.id.tv_guest_loss).text = ColorHelper.getInstance().getSpannedColor(R.color.color_normal, model.guestLossPercent)
            // timePeriod is set as plain text with no colouring.
            findViewById<TextView>(R.id.tv_time).text = model.timePeriod
        }
    }
}
