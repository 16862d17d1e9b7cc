/*
 * Binds one football odds-detail row in a RecyclerView to a live-updating item model. Assigning
 * itemViewModel moves one shared observer from the old model's LiveData to the new one, tied to
 * the given lifecycle owner, so each emission rebinds the row. Rebinding fills the minute, a score
 * or type label, either the three odds columns or a closed label, and the modification time. Odds
 * columns are compared against the model's previous odds to show changes.
 */
package com.braviro.mobile.score.view.itemholder.odds.football

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.odds.viewmodel.football.FbOddsItem as FbOddsDetailViewModel
import com.braviro.mobile.score.protobuf.base.OddsValues
import com.braviro.mobile.score.protobuf.odds.OddsDetailItem
import base.common.library.core.extension.view.setTextColorRes
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.DateUtil
import lib.common.android.kit.util.formatMinute
import lib.common.android.kit.util.formatTwoDecimalsFromString
import lib.common.android.kit.util.removeTrailingZeros
import kotlin.properties.Delegates

class FbOddsDetailItemVH(private val lifecycleOwner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Detaches from the previous model before attaching to the new one, so a recycled holder stops
     * receiving updates for a row it no longer shows; assigning null only detaches.
     */
    var itemViewModel by Delegates.observable<FbOddsDetailViewModel?>(null, { _, old, new ->
        old?.let { unobserveViewModel(it) }
        new?.let { observeViewModel(it) }
    })

    private fun observeViewModel(viewModel: FbOddsDetailViewModel) {
        viewModel.toLiveData().observe(lifecycleOwner, modelObserver)
    }

    private fun unobserveViewModel(viewModel: FbOddsDetailViewModel) {
        viewModel.toLiveData().removeObserver(modelObserver)
    }

    /**
     * A single instance is kept so removeObserver matches the observer that was added; it is ready
     * before any later assignment fires the delegate.
     */
    private val modelObserver = Observer<OddsDetailItem> { odds ->
        bindModel(odds!!)
    }

    private fun bindModel(model: OddsDetailItem) {
        // Text is first set to the raw value so it stays raw when stripping one leading zero
        // leaves nothing: "05" shows formatMinute("5") plus an apostrophe, while "0" stays "0".
        itemView.findViewById<TextView>(R.id.tv_minute).apply {
            text = model.happenTime
            if (model.happenTime.contains("中")) {
                setTextColorRes(R.color.color_score_half)
            } else {
                val time = model.happenTime.replace(Regex("^0"), "")
                if (time.isNotEmpty()) {
                    text = formatMinute(time) + "'"
                }
                setTextColorRes(R.color.color_score_minute)
            }
        }
        itemView.findViewById<TextView>(R.id.tv_score).apply {
            // Early and Live rows show a fixed type label instead of a score; other types show
            // home-guest, e.g. "2-1".
            when (model.detailType) {
                OddsDetailItem.EnumDetailType.Early -> text = "早"
                OddsDetailItem.EnumDetailType.Live -> text = "即"
                else -> text = "${model.homeScore}-${model.guestScore}"
            }
        }
        // Visibility is set in both branches because holders are reused, so a row reopened after
        // closing gets its odds columns back.
        if (model.isClosed) {
            itemView.findViewById<TextView>(R.id.tv_odds_home).setViewVisible(false)
            itemView.findViewById<TextView>(R.id.tv_odds_pankou).setViewVisible(false)
            itemView.findViewById<TextView>(R.id.tv_odds_away).setViewVisible(false)
            itemView.findViewById<TextView>(R.id.tv_feng).apply {
                setViewVisible(true)
                text = "封"
            }
        } else {
            itemView.findViewById<TextView>(R.id.tv_odds_home).setViewVisible(true)
            itemView.findViewById<TextView>(R.id.tv_odds_pankou).setViewVisible(true)
            itemView.findViewById<TextView>(R.id.tv_odds_away).setViewVisible(true)
            itemView.findViewById<TextView>(R.id.tv_feng).setViewVisible(false)
            // Without a view model, previous odds fall back to the default instance and the type
            // falls back to 1, which takes the handicap path below.
            val lastOdds = itemViewModel?.getPreOdds() ?: OddsValues.getDefaultInstance()
            val handicapType = itemViewModel?.dataType ?: 1
            val odds = model.odds
            CommonUtils.bindOddsChange(itemView.findViewById(R.id.tv_odds_home),
                    odds.homeOdds.toString().formatTwoDecimalsFromString(), lastOdds.homeOdds.toString().formatTwoDecimalsFromString())
            // Type 4 shows the middle value as a plain odds change; other types go through
            // bindHandicapOdds. Both strip trailing zeros rather than using the two-decimal format
            // of the home and away columns.
            if (handicapType == 4) {
                CommonUtils.bindOddsChange(
                        itemView.findViewById(R.id.tv_odds_pankou),
                        model.odds.drawOdds.toString().removeTrailingZeros(),
                        lastOdds.drawOdds.toString().removeTrailingZeros()
                )
            } else {
                CommonUtils.bindHandicapOdds(
                        itemView.findViewById(R.id.tv_odds_pankou),
                        model.odds.drawOdds.toString().removeTrailingZeros(),
                        lastOdds.drawOdds.toString().removeTrailingZeros(),
                        false
                )
            }
            CommonUtils.bindOddsChange(
                    itemView.findViewById(R.id.tv_odds_away),
                    model.odds.awayOdds.toString().formatTwoDecimalsFromString(),
                    lastOdds.awayOdds.toString().formatTwoDecimalsFromString()
            )
        }
        itemView.findViewById<TextView>(R.id.tv_time).apply {
            // Early and Live rows show a short date and time from modifyTime seconds; other rows
            // show the time only.
            text = when (model.detailType) {
                OddsDetailItem.EnumDetailType.Early, OddsDetailItem.EnumDetailType.Live -> {
                    DateUtil.formatTimestamp(model.modifyTime.seconds, DateUtil.shortDateTimeFormat)
                }
                else -> {
                    DateUtil.formatTimestamp(model.modifyTime.seconds, DateUtil.timeFormat)
                }
            }
        }
    }

}
