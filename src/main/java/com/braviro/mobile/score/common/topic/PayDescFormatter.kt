/*
 * Builds the styled payment description for a topic, with the coin amount and pay count in the
 * given color. The wording depends on ScoreApplication.newBuild and on whether the match has
 * ended. setPayDesc simply assigns buildPayDesc's result to a TextView.
 */
package com.braviro.mobile.score.common.topic

import android.widget.TextView
import androidx.annotation.ColorRes
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.CommonUtils as Tools
import gggd.rpd.topped.stdgge.util.ColorHelper

object PayDescFormatter {

    fun TextView.setPayDesc(payCoin: Int, payCount: Int, isMatchEnd: Boolean = false,
                            @ColorRes color: Int = R.color.color_shine_text_pink) {
        text = buildPayDesc(payCoin, payCount, isMatchEnd, color)
    }

    fun buildPayDesc(payCoin: Int, payCount: Int, isMatchEnd: Boolean = false,
                     @ColorRes color: Int = R.color.color_shine_text_pink): CharSequence {
        // In the newBuild branch the ball_coin unit string is appended to the number inside the
        // colored span; the other branch colors the bare number.
        val responseDesc = when {
            ScoreApplication.newBuild ->
                when {
                    isMatchEnd -> ResUtils.getFormattedString(R.string.qiuba_reward_coin_in_detail,
                            ColorHelper.instance.wrapWithColor(color, payCoin.toString() + ResUtils.getString(R.string.ball_coin)))
                    else -> {
                        var desc = ResUtils.getFormattedString(R.string.qiuba_pay_coin_in_detail,
                                ColorHelper.instance.wrapWithColor(color, payCoin.toString() + ResUtils.getString(R.string.ball_coin)))
                        // The count sentence is appended, after a full-width comma, only when
                        // payCount > 0, so payCoin 10 with payCount 0 yields just the coin
                        // sentence.
                        if (payCount > 0) desc += "，" + ResUtils.getFormattedString(R.string.qiuba_pay_count_in_detail, ColorHelper.instance.wrapObjectWithColor(color, payCount))
                        desc
                    }
                }
            else ->
                when {
                    // Here the coin is passed uncolored, so the color argument has no effect for
                    // an ended match in this branch.
                    isMatchEnd -> ResUtils.getFormattedString(R.string.qiuba_fans_reward_coin_in_detail, payCoin.toString())
                    else -> {
                        var desc = ResUtils.getFormattedString(R.string.qiuba_pay_coin_in_detail,
                                ColorHelper.instance.wrapWithColor(color, payCoin.toString()))
                        if (payCount > 0) desc += "，" + ResUtils.getFormattedString(R.string.qiuba_pay_count_in_detail, ColorHelper.instance.wrapObjectWithColor(color, payCount))
                        desc
                    }
                }
        }
        // The assembled string is parsed as HTML, so markup from the format strings or color
        // wrappers is rendered rather than shown literally.
        return Tools.fromHtml(responseDesc)
    }
}
