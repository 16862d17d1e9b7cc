/*
 * Extension functions that fill vcai list and detail item views from a ViewpointModel and apply
 * shared text styling. renderListMatchCheck drives the match block: it hides the view when there
 * is no match title, otherwise renders the first comma-separated match with renderListMatch and
 * then the coin state with renderListCheck. renderBaseInfo fills the author, time, rate and
 * description views, and renderTitle chooses title or content. Views are looked up by id on each
 * call, so the given view must contain every id used.
 */
package com.braviro.mobile.score.view.itemholder.vcai

import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatTextView
import base.common.library.core.extension.view.setTextColorRes
import base.common.library.core.extension.view.setViewVisible
import com.braviro.android.emojilib.ext.setEmojiText
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.TimeUtils
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.widget.textview.SuperTextView
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The coin value is shown unless isNeedPay is 0, and its colour follows whether it is paid. The separator
 * and tv_coin are toggled only when newBuild is false.
 */
fun ViewpointModel.renderListCheck(matchCheckView: View) {
    matchCheckView.findViewById<AppCompatTextView>(R.id.tv_coin_value)
            .setViewVisible(isNeedPay != 0)
    // The coin text is set even when the view is hidden.
    matchCheckView.findViewById<TextView>(R.id.tv_coin_value).text = matchCheckView.context.getString(R.string.pay_coin, payMoney)
    matchCheckView.findViewById<AppCompatTextView>(R.id.tv_coin_value)
            .setTextColorRes(if (isPaidAndAvailable()) R.color.color_primary else R.color.color_shine_text_pink)
    if (!ScoreApplication.newBuild) {
        matchCheckView.findViewById<View>(R.id.view_line)
                .setViewVisible(isNeedPay != 0)
        matchCheckView.findViewById<AppCompatTextView>(R.id.tv_coin)
                .setViewVisible(isNeedPay != 0)
    }
}

fun ViewpointModel.renderListMatchCheck(matchCheckView: View, unStart: Boolean = false) {
    if (!hasMatchTitle()) {
        matchCheckView.visibility = View.GONE
    }
    else {
        matchCheckView.visibility = View.VISIBLE
        // Only the first entry is rendered, so "m1,m2" shows just "m1".
        val ss = matchTitle.split(",")
        if (ss.isNotEmpty()) {
            renderListMatch(matchCheckView, ss[0], unStart)
        }
        renderListCheck(matchCheckView)
    }
}


/**
 * showDesc and showGoodRate hide those views while their text is still filled.
 */
fun ViewpointModel.renderBaseInfo(itemView: View, showDesc: Boolean = true, showGoodRate: Boolean = true) {
    ImageLoader.loadAvatar(itemView.findViewById<CircleImageView>(R.id.civ_avatar), baseUserInfo.avatar)
    itemView.findViewById<TextView>(R.id.tv_name).text = baseUserInfo.name
    itemView.findViewById<SuperTextView>(R.id.stv_expert_rank).setViewVisible(showExpertRank)
    itemView.findViewById<TextView>(R.id.tv_publish_time).text = TimeUtils.formatPublishTime(publishTime)
    // An empty recent hides the tag; the text is assigned either way.
    itemView.findViewById<SuperTextView>(R.id.stv_recent).setViewVisible(recent.isNotEmpty())
    itemView.findViewById<SuperTextView>(R.id.stv_recent).text = recent
    itemView.findViewById<AppCompatTextView>(R.id.tv_good_rate).setViewVisible(showGoodRate)
    itemView.findViewById<AppCompatTextView>(R.id.tv_good_rate_value).setViewVisible(showGoodRate)
    itemView.findViewById<TextView>(R.id.tv_good_rate_value).text = goodRateValue
    // The spread icon is shown only when spreadStatus is exactly 1.
    itemView.findViewById<ImageView>(R.id.iv_spread).setViewVisible(spreadStatus == 1)
    itemView.findViewById<View>(R.id.view_line_title).setViewVisible(showDesc)
    itemView.findViewById<AppCompatTextView>(R.id.tv_desc).setViewVisible(showDesc)
    itemView.findViewById<TextView>(R.id.tv_desc).text = desc
}

fun ViewpointModel.renderListMatch(matchCheckView: View,
                                   match: String, unStart: Boolean = false) {
    matchCheckView.findViewById<SuperTextView>(R.id.tv_handicap_kind).text = handicap
    // With limit 3, "x 19:30 Home vs Away" gives "x", "19:30" and "Home vs Away", so the team part
    // keeps its spaces and the first token is unused.
    val ss = match.split(" ", limit = 3)
    // With fewer than three parts, the time and team views keep whatever a previous bind left in
    // them.
    if (ss.size >= 3) {
        // Matches not yet started, by a positive minuteForStartMatch or the unStart flag, get a
        // highlight colour; the others get the secondary colour.
        matchCheckView.findViewById<AppCompatTextView>(R.id.tv_match_time)
                .setTextColorRes(if (minuteForStartMatch > 0 || unStart) {
                    if (ScoreApplication.newBuild) R.color.color_primary else R.color.color_tint_blue
                } else {
                    R.color.color_normal_secondary
                })
        matchCheckView.findViewById<TextView>(R.id.tv_match_time).text = ss[1]
        matchCheckView.findViewById<TextView>(R.id.tv_team).text = ss[2]

    }
}


fun TextView.initVCaiItemTextView() {
    applyTextStyle(R.dimen.font_size_16, R.dimen.vcai_list_line_spacing, 0.05f)
}

fun TextView.initVCaiDetailTextView() {
    applyTextStyle(R.dimen.font_size_16, R.dimen.vcai_detail_line_spacing, 0.1f)
}

private fun TextView.applyTextStyle(@DimenRes fontSize: Int,
                                    @DimenRes lineSpacing: Int,
                                    letterSpacing: Float) {
    val pxFontSize = context.resources.getDimension(fontSize)
    // getDimension already returns pixels, so the size is set in px to avoid scaling it a second
    // time.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, pxFontSize)
    val pxLineSpacing = context.resources.getDimension(lineSpacing)
    // The dimension is added as extra pixels between lines, and the multiplier of 1 keeps the
    // normal line height.
    setLineSpacing(pxLineSpacing, 1f)
    // Letter spacing, measured in ems, can only be set from API 21, so older devices keep the
    // default.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        this.letterSpacing = letterSpacing
    }
}

fun ViewpointModel.renderTitle(tvTitle: TextView, maxLines: Int = 0) {
    // Only isNeedPay == 1 shows the title; 0 or any other value shows content, even though
    // renderListCheck treats any nonzero value as paid.
    tvTitle.setEmojiText(if (isNeedPay == 1) title else content)
    // A maxLines of 0 or below leaves the view's current limit unchanged.
    if (maxLines > 0) {
        tvTitle.maxLines = maxLines
    }
}
