/*
 * Builds a QiubaBaseInfoModel from a string whose fields are separated by carets.
 */
package com.braviro.mobile.score.model.qiuba

import com.braviro.mobile.score.common.toIntOrZero

fun toQiubaBaseInfoModel(string: String): QiubaBaseInfoModel {
    val valueList = string.split("\\^".toRegex()).toTypedArray()
    // With fewer than four fields the result is a default model, and fields past the fourth are
    // ignored.
    return if (valueList.size < 4) {
        QiubaBaseInfoModel()
    } else {
        QiubaBaseInfoModel(valueList[0].toIntOrZero(), valueList[1], valueList[2], valueList[3])
    }
}
