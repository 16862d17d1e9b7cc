package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.state.common.base.view.ext.backgroundResourceId
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.formatFloat2
import com.braviro.mobile.score.common.formatNumberSafe
import com.braviro.mobile.score.model.base.odds.ChangeType
import com.braviro.mobile.score.model.base.odds.OddsChangeUtil
import com.braviro.mobile.score.model.base.odds.OddsType
import com.braviro.mobile.score.model.match.football.live.OddsItem
import com.braviro.mobile.score.viewmodelsource.match.football.live.FbLiveCornerOddsItemVMS
import kotlin.properties.Delegates

class FbLiveCornerOddsItemVH(

    private val owner: LifecycleOwner,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Swapping view models detaches the old observer first, so a recycled holder never binds data
     * from two models.
     */
    var itemViewModel: FbLiveCornerOddsItemVMS? by Delegates.observable<FbLiveCornerOddsItemVMS?>(null) { _, oldValue, newValue ->
        oldValue?.removeModelObserver()
        newValue?.observeModel()
    }

    init {
        // Reads the view model at click time, so clicks before any binding do nothing.
        itemView.setOnClickListener { itemViewModel?.onMatchClick() }
    }

    /**
     * Null emissions are ignored, leaving the previously bound values on screen.
     */
    private val modelObserver = Observer<OddsItem?> { it?.let { model -> bindModel(model) } }

    private fun FbLiveCornerOddsItemVMS.observeModel() {
        modelData.observe(owner, modelObserver)
    }

    private fun FbLiveCornerOddsItemVMS.removeModelObserver() {
        modelData.removeObserver(modelObserver)
    }

    private fun bindModel(model: OddsItem) {
        itemView.run {
            // Only the over/under odds type gets that title; every other type shows the handicap
            // title.
            findViewById<TextView>(R.id.tv_title).setText(if (model.oddsType == OddsType.OverUnder.value) R.string.dx_2zjs else R.string.let_goal)
            // 初盘
            findViewById<TextView>(R.id.tv_early_home).text = model.earlyOdds.home.formatFloat2()
            findViewById<TextView>(R.id.tv_early_handicap).text = model.earlyOdds.handicap.formatNumberSafe()
            findViewById<TextView>(R.id.tv_early_guest).text = model.earlyOdds.guest.formatFloat2()
        }
        bindInstantOdds(model)
    }

    // 实时
    fun bindInstantOdds(model: OddsItem) {
        itemView.run {
            findViewById<TextView>(R.id.tv_instant_home).text = model.instantOdds.home.formatFloat2()
            findViewById<TextView>(R.id.tv_instant_handicap).text = model.instantOdds.handicap.formatNumberSafe()
            findViewById<TextView>(R.id.tv_instant_guest).text = model.instantOdds.guest.formatFloat2()

            setChangeArrow(findViewById(R.id.tv_instant_home), model.oddsChange.homeChangeType, model.oddsChange.homeChangeTime)
            setChangeArrow(findViewById(R.id.tv_instant_handicap), model.oddsChange.handicapChangeType, model.oddsChange.handicapChangeTime)
            setChangeArrow(findViewById(R.id.tv_instant_guest), model.oddsChange.guestChangeType, model.oddsChange.guestChangeTime)
        }

    }

    private fun setChangeArrow(textView: TextView, changeType: Int, time: Long) {
        // An arrow is drawn only while the change time is not invalid; otherwise the background is
        // cleared.
        if (!OddsChangeUtil.isTimeInvalid(time)) {
            when (changeType) {
                ChangeType.Up.value -> textView.backgroundResourceId = R.drawable.change_up
                ChangeType.Down.value -> textView.backgroundResourceId = R.drawable.change_down
            }
        } else textView.backgroundResourceId = 0
    }
}
