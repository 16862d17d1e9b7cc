/*
 * Stateless helpers that fill parts of a list item: the order label, the recommended result, the
 * match title with its live icon, and the timeline lines, serial and time. Each touches only the
 * views passed in; the one outside state read is ScoreApplication.newBuild.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.DateUtil
import gggd.rpd.topped.stdgge.util.NumberUtil
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.CommonUtils as CommonUtil
import com.braviro.mobile.score.protobuf.qiuyou.QyMatchInfo

object QyItemBinder {
    @JvmStatic
    fun setOrder(
        tvOrder: TextView,
        isFirstData: Boolean,
        order: Int
    ) {
        // Text is set even when hidden; order 1 picks R.string.order, any other value
        // R.string.reverse.
        tvOrder.setViewVisible(isFirstData)
        tvOrder.setText(if (order == 1) R.string.order else R.string.reverse)
    }

    @JvmStatic
    fun setCommend(
        tvCommend: TextView,
        matchInfo: QyMatchInfo?
    ) {
        // A null matchInfo or recommendedResult sets null text, emptying the view.
        tvCommend.text = matchInfo?.recommendedResult?.value
    }

    @JvmStatic
    fun setMatch(
        tvMatch: TextView,
        matchInfo: QyMatchInfo?
    ) {
        if (!matchInfo?.title.isNullOrEmpty()) {
            tvMatch.setViewVisible(true)
            // The " >" suffix is added before HTML parsing, so markup in the title is interpreted.
            tvMatch.text = CommonUtil.fromHtmlCompat("${matchInfo?.title} >")
            if (matchInfo?.isRunning == true) {
                val drawable =
                    ContextCompat.getDrawable(tvMatch.context, R.drawable.qy_icon_going_match)
                drawable?.let {
                    // setCompoundDrawables draws with the drawable's own bounds, so a 14sp square
                    // is set in pixels first.
                    val bounds = NumberUtil.spToPx(tvMatch.context, 14f)
                    it.setBounds(0, 0, bounds, bounds)
                    tvMatch.setCompoundDrawables(it, null, null, null)
                }
            } else {
                // Removes an icon left on this view by an earlier running-match call.
                tvMatch.setCompoundDrawables(null, null, null, null)
            }
        } else {
            tvMatch.setViewVisible(false)
        }
    }

    @JvmStatic
    fun setLineAndTime(
        contentWrap: View,
        isFirstData: Boolean,
        publishTime: Long,
        serial: Int,
        isBottom: Boolean
    ) {
        val lineTop = contentWrap.findViewById<View>(R.id.line_vertical_top)
        // INVISIBLE keeps the line's space, so items stay aligned.
        lineTop.visibility = if (isFirstData) View.INVISIBLE else View.VISIBLE
        val lineBottom = contentWrap.findViewById<View>(R.id.line_vertical_bottom)
        lineBottom.visibility =
            if (ScoreApplication.newBuild && isBottom) View.INVISIBLE else View.VISIBLE
        // tv_serial is looked up and filled only without newBuild.
        if (!ScoreApplication.newBuild) {
            val tvSerial = contentWrap.findViewById<AppCompatTextView>(R.id.tv_serial)
            tvSerial.text = serial.toString()
        }
        val tvTime = contentWrap.findViewById<AppCompatTextView>(R.id.tv_time)
        // Seconds to milliseconds: 1,700,000,000 becomes 1,700,000,000,000.
        tvTime.text = DateUtil.formatMillis(publishTime * 1000, DateUtil.shortDateTimeFormat)
    }
}
