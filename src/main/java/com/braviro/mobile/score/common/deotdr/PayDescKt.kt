/*
 * Builds the rich text shown for paid content: coin prices, buyer counts, durations and an
 * optional trailing clickable image. Numbers are passed through ColorHelper's wrapObjectWithColor,
 * and the resulting HTML strings are parsed into styled text before being set on a TextView. The
 * Desc, My and Qy variants only pick a color or string resources and delegate to
 * setPayCoinCheckText or setArticlePayDesc.
 */
package com.braviro.mobile.score.common.deotdr

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.fromHtmlCompat
import com.braviro.mobile.score.common.parseIntOrZero
import gggd.rpd.topped.stdgge.util.ColorHelper

/**
 * When shortText is true, the prefix and the word before the count are left out, so only the
 * numbers, units and checkText remain.
 */
fun setPayCoinCheckText(textView: TextView?, needCoin: Int, payCount: Int, color: Int, @StringRes checkStringId: Int, shortText: Boolean = false) {
    textView?.apply {
        val prefixText = if (shortText) "" else "收费 "
        val payCountText = if (shortText) "" else "已有 "
        val checkText = ResUtils.getString(checkStringId)

        val text = StringBuilder()
        text.append(prefixText)
        // Only the price is shown when nobody has paid, the user is not logged in and
        // ScoreApplication.legacyBuild is false. Otherwise a comma, the count and checkText
        // follow.
        if (payCount <= 0 && !ScoreApplication.loggedIn && !ScoreApplication.legacyBuild) {
            text.append("<b><tt>${ColorHelper.getDefault().wrapObjectWithColor(color, needCoin)}</tt></b> 球币")
        } else {
            text.append("<b><tt>${ColorHelper.getDefault().wrapObjectWithColor(color, needCoin)}</tt></b> 球币，")
                    .append(payCountText)
                    .append("<b><tt>${ColorHelper.getDefault().wrapObjectWithColor(color, payCount)}</tt></b>")
                    .append(" 人")
                    .append(checkText)
        }
        this.text = Html.fromHtml(text.toString())
    }
}

fun setPayCoinCheckDesc(textView: TextView?, needCoin: Int, payCount: Int, @StringRes checkStringId: Int, shortText: Boolean = false) {
    // The color depends only on login state: the blue resource when logged in, the red one
    // otherwise.
    val color = if (ScoreApplication.loggedIn) R.color.color_shine_text_blue else R.color.color_shine_text_red
    setPayCoinCheckText(textView, needCoin, payCount, color, checkStringId, shortText)
}

fun setPayCoinCheckDescStrings(textView: TextView?, needCoin: String, payCount: String, @StringRes checkStringId: Int, shortText: Boolean = false) {
    // Strings that fail to parse become 0, so an unparsable payCount counts as no payers.
    setPayCoinCheckDesc(textView, needCoin.parseIntOrZero(), payCount.parseIntOrZero(), checkStringId, shortText)
}

fun TextView.setArticlePayDesc(payCoin: Int, payCount: Int, @ColorRes color: Int, @StringRes payString: Int, @StringRes noPayString: Int) {
    // With buyers, the payString resource receives two wrapped arguments, price then count;
    // otherwise noPayString receives only the price.
    text = if (payCount > 0) {
        context.getString(
                payString,
                ColorHelper.getDefault().wrapObjectWithColor(color, payCoin),
                ColorHelper.getDefault().wrapObjectWithColor(color, payCount)
        )
    } else {
        context.getString(noPayString, ColorHelper.getDefault().wrapObjectWithColor(color, payCoin))
    }.fromHtmlCompat()
}

fun TextView.setMyArticlePayDesc(payCoin: Int, payCount: Int, @ColorRes color: Int) {
    setArticlePayDesc(payCoin, payCount, color, R.string.pay_coin_check_count, R.string.pay_coin)
}

fun TextView.setQyPayDesc(payCoin: Int, payCount: Int) {
    setArticlePayDesc(payCoin, payCount, R.color.color_primary, R.string.pay_coin_check_count_more, R.string.pay_coin_more)
}

fun TextView.setMyArticleRewardDesc(payCoin: Int, payCount: Int, @ColorRes color: Int) {
    setArticlePayDesc(payCoin, payCount, color, R.string.pay_coin_reward_count, R.string.pay_coin)
}

/**
 * Without showDrawable the text is set plainly, and a null string becomes empty.
 */
fun setTextWithDrawable(textView: TextView?, string: String?, showDrawable: Boolean = false, drawableId: Int = 0, drawableClick: ClickableSpan? = null, alpha: Int = 0xFF) {
    textView ?: return
    var textEditTips = string ?: ""
    // The literal "edit" is a placeholder that the image span covers. For "Hi" the text becomes
    // "Hi edit" and the span runs from 3 to 7, so the space stays visible before the icon.
    if (showDrawable) {
        textEditTips += " "
        val editSpaceEndIndex = textEditTips.length
        textEditTips += "edit"
        val imageTipsEndIndex = textEditTips.length
        // A missing drawable returns early and leaves the TextView's previous text unchanged.
        val editDrawable = ContextCompat.getDrawable(textView.context, drawableId) ?: return
        editDrawable.alpha = alpha
        editDrawable.setBounds(0, 0, editDrawable.intrinsicWidth, editDrawable.intrinsicHeight)
        val imageSpan = ImageSpan(editDrawable, ImageSpan.ALIGN_BASELINE)
        val spannableStringBuilder = SpannableStringBuilder(textEditTips)
        // LinkMovementMethod is needed so that drawableClick, set over the same range as the
        // image, receives taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        spannableStringBuilder.setSpan(imageSpan, editSpaceEndIndex, imageTipsEndIndex, SPAN_INCLUSIVE_EXCLUSIVE)
        drawableClick?.run {
            spannableStringBuilder.setSpan(this, editSpaceEndIndex, imageTipsEndIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannableStringBuilder
        return
    }
    textView.text = textEditTips
}

fun formatDurationHtml(minutes: Int, color: Int): String {
    // Zero or negative minutes yield an empty string.
    if (minutes <= 0) return ""

    val millisInMinute = (60 * 1000).toLong()
    val millisInHour = (60 * 60 * 1000).toLong()
    val millisInDay = (24 * 60 * 60 * 1000).toLong()
    // The value is converted to Long milliseconds because minutes * 60000 would overflow an Int
    // above 35791 minutes.
    val time: Long = minutes.toLong() * 60 * 1000
    val days = (time / millisInDay).toInt()
    val hours = ((time % millisInDay) / millisInHour).toInt()
    val remainMinutes = ((time % millisInHour) / millisInMinute).toInt()

    return StringBuilder().apply {
        // Larger units force the smaller ones to print, even as zero: 1500 minutes gives 1 day, 1
        // hour, 0 minutes, while 45 gives only minutes. Each part starts with a space, so the
        // result has a leading space.
        if (days > 0) append(" ${formatColorNumber(days, color)} ${ResUtils.getString(R.string.day)}")
        if (days > 0 || hours > 0) append(" ${formatColorNumber(hours, color)} ${ResUtils.getString(R.string.hour)}")
        if (days > 0 || hours > 0 || remainMinutes > 0) append(" ${formatColorNumber(remainMinutes, color)} ${ResUtils.getString(R.string.minute)}")
    }.toString()
}

// Wraps the number in the color markup used by the html texts above
fun formatColorNumber(value: Int, color: Int): String {
    return ColorHelper.getDefault().wrapObjectWithColor(color, value)
}
