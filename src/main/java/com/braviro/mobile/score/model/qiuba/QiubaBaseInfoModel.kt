/*
 * Holds id, name, avatar and description, each defaulted so callers may omit any.
 */
package com.braviro.mobile.score.model.qiuba

data class QiubaBaseInfoModel(
    val qiuBaId: Int = 0,
    val qiuBaName: String = "",
    val qiuBaAvatar: String = "",
    val qiuBaDesc: String = ""
)
