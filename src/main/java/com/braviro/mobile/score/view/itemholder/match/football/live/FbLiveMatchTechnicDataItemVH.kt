/*
 * Binds one technical-statistic row, with the statistic name between the home and guest values and
 * the numerically larger value coloured as leading. Values come from the bound item's liveItem
 * through a single observer that itemViewModel reassignment moves from the old item to the new one
 * under owner's lifecycle. Percent strings are compared by their numeric part only when both sides
 * contain a percent sign.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils as CommonUtil
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.MatchTeamItem
import com.braviro.mobile.score.league.analysis.odds.items.MatchLiveSource as FbLiveMatchTechnicDataItemVMS
import base.common.library.core.extension.view.setTextColorRes
import kotlin.properties.Delegates

/**
 * 技术数据项
 */
class FbLiveMatchTechnicDataItemVH(private val owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {
    var itemViewModel: FbLiveMatchTechnicDataItemVMS? by Delegates.observable<FbLiveMatchTechnicDataItemVMS?>(null) { _, old, new ->
        old?.unobserveViewModel()
        new?.observeViewModel()
    }

    /**
     * 绑定技术数据
     */
    private fun bindTechnicData(model: MatchTeamItem) {
        itemView.findViewById<TextView>(R.id.tv_home).text = model.homeData
        itemView.findViewById<TextView>(R.id.tv_name).text = model.name
        itemView.findViewById<TextView>(R.id.tv_guest).text = model.guestData

        // 两边都是百分比时，去掉 % 后再比较数值
        val homeScoreFloat: Float
        val guestScoreFloat: Float
        // If only one side has a percent sign, both raw strings go to parseFloatSafe whole, so the
        // '%' stays in that side's string.
        if (!TextUtils.isEmpty(model.homeData) && !TextUtils.isEmpty(model.guestData) &&
                model.homeData.contains("%") && model.guestData.contains("%")) {
            // Only the text before the first '%' is parsed, so "55%" becomes 55.0.
            homeScoreFloat = CommonUtil.parseFloatSafe(model.homeData.substring(0, model.homeData.indexOf("%")))
            guestScoreFloat = CommonUtil.parseFloatSafe(model.guestData.substring(0, model.guestData.indexOf("%")))
        }
        else {
            homeScoreFloat = CommonUtil.parseFloatSafe(model.homeData)
            guestScoreFloat = CommonUtil.parseFloatSafe(model.guestData)
        }

        // Only a strictly larger value gets color_odds_up, and equal values leave both sides
        // normal. For example, home "60%" and guest "40%" give 60 > 40, so home is highlighted and
        // guest stays normal.
        val homeColorResId = if (homeScoreFloat > guestScoreFloat) R.color.color_odds_up else R.color.color_normal
        val guestColorResId = if (guestScoreFloat > homeScoreFloat) R.color.color_odds_up else R.color.color_normal

        // Both colours are set on every bind, so a recycled row drops any highlight left from its
        // previous data.
        itemView.findViewById<TextView>(R.id.tv_home).setTextColorRes(homeColorResId)
        itemView.findViewById<TextView>(R.id.tv_guest).setTextColorRes(guestColorResId)
    }

    private fun FbLiveMatchTechnicDataItemVMS.observeViewModel() {
        liveItem.observe(owner, observer)
    }

    private fun FbLiveMatchTechnicDataItemVMS.unobserveViewModel() {
        liveItem.removeObserver(observer)
    }

    private val observer = Observer<MatchTeamItem> { model ->
        model?.let {
            bindTechnicData(it)
        }
    }
}
