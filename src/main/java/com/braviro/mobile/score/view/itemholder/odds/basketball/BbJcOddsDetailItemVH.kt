/*
 * Shows one row of basketball odds history. Each value emitted by the row's live data recolours
 * and refills the line, win, lose and time fields. Assigning itemViewModel moves the observer from
 * the old model to the new one, so a recycled holder follows only its current row.
 */
package com.braviro.mobile.score.view.itemholder.odds.basketball

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import gggd.rpd.topped.stdgge.util.DateUtil
import base.common.library.core.extension.view.setTextColorRes
import com.braviro.mobile.score.R
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.LqJcOddsDetail.ChangeKind
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.LqJcOddsDetail.JcOddsValue
import com.braviro.mobile.score.odds.viewmodel.basketball.BbOddsItem as BbJcOddsDetailItemVMS
import kotlinx.android.synthetic.main.odds_rv_item_bb_jcodds_detail.view.*
import kotlin.properties.Delegates

class BbJcOddsDetailItemVH(private val owner: LifecycleOwner, itemView: View)
    : RecyclerView.ViewHolder(itemView) {
    /**
     * Removing from the old model before observing the new one stops updates for a row this holder
     * no longer shows.
     */
    var itemViewModel: BbJcOddsDetailItemVMS? by Delegates.observable<BbJcOddsDetailItemVMS?>(null) { _, oldVMS, newVMS ->
        oldVMS?.let { unObserveViewModel(it) }
        newVMS?.let { observeViewModel(it) }
    }
    /**
     * A single observer instance is reused so that removeObserver finds exactly what observe
     * registered.
     */
    private val valueObserver = Observer<JcOddsValue> {
        bindValue(it)
    }

    private fun unObserveViewModel(viewModel: BbJcOddsDetailItemVMS) {
        viewModel.toLiveData().removeObserver(valueObserver)
    }

    private fun observeViewModel(viewModel: BbJcOddsDetailItemVMS) {
        // The observation is tied to owner, so updates stop once owner's lifecycle is destroyed.
        viewModel.toLiveData().observe(owner, valueObserver)
    }

    private fun getChangeColor(kind: ChangeKind): Int {
        // Any kind other than UP or DOWN falls back to the normal colour.
        return when (kind) {
            ChangeKind.UP -> R.color.color_odds_up
            ChangeKind.DOWN -> R.color.color_odds_down
            else -> R.color.color_normal
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindValue(value: JcOddsValue) {
        itemView.tv_pankou.setTextColorRes(getChangeColor(value.rfChangeKind))
        // 112 shows the line with its sign, 114 shows it as is, any other kind hides it
        when (itemViewModel?.dataType) {
            112 -> {
                // Only positive lines gain a plus: rf 3.5 shows "+3.5", -2.5 keeps its own minus
                // and 0 shows "0".
                itemView.tv_pankou.text = (if (value.rf > 0) "+" else "") + value.rf.toString()
                itemView.tv_pankou.visibility = View.VISIBLE
            }
            114 -> {
                itemView.tv_pankou.text = value.rf.toString()
                itemView.tv_pankou.visibility = View.VISIBLE
            }
            else -> {
                itemView.tv_pankou.visibility = View.INVISIBLE
            }
        }
        itemView.tv_win.setTextColorRes(getChangeColor(value.winChangeKind))
        itemView.tv_win.text = value.win.toString()
        itemView.tv_lose.setTextColorRes(getChangeColor(value.loseChangeKind))
        itemView.tv_lose.text = value.lose.toString()
        // changeTime's seconds field goes straight into the short date-time format.
        itemView.tv_time.text = DateUtil.formatSeconds(value.changeTime.seconds, DateUtil.shortDateTimeFormat)
    }
}
