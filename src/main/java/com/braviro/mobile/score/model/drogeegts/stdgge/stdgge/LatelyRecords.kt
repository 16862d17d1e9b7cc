/*
 * Builds a recent-form row comparing home and guest values over the last 3 and 10 matches. Each
 * value is formatted against the opposing side's value for the same span.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.braviro.mobile.score.R
import gggd.rpd.topped.stdgge.util.ColorHelper

/**
 * 名称含“率”时追加%，大于对比值时标红
 */
private fun formatValue(num : Double, type : String, compare : Double) : String {
    // A zero value shows as "-" and is never highlighted.
    if (num == 0.0) {
        return "-"
    }
    var text = num.toString()

    if (type.contains("率")) {
        text += "%"
    }

    // Only the strictly larger side turns red: with 60.0 against 45.0, "60.0" is highlighted, or
    // "60.0%" when the name contains 率. Equal values stay plain.
    if (num > compare) {
        text = ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_red, text)
    }
    return text
}

/**
 * ## 功能描述: 创建 近期表现 历史数据
 * @param homeLately3 主队近3场
 * @param homeLately10 主队近10场
 * @param name  标题名称
 * @param guestLately3 客队近3场
 * @param guestLately10 客队近10场
 */
fun createLatelyRecord(
        homeLately3 : Double,
        homeLately10: Double,
        name : String,
        guestLately3 : Double,
        guestLately10: Double
                      ) : LatelyRecord? {

    // When the four values add up to 0.0, as when all are zero, no row is built.
    if (homeLately3 + homeLately10 + guestLately3 + guestLately10 == 0.0) {
        return null
    }

    return LatelyRecord(
            formatValue(homeLately3, name, guestLately3),
            formatValue(homeLately10, name, guestLately10),
            name,
            formatValue(guestLately3, name, homeLately3),
            formatValue(guestLately10, name, homeLately10)
                       )
}
