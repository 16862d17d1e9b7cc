/*
 * Carries a bar's base info, official flag and two counts.
 */
package com.braviro.mobile.score.model.qiuba

data class QiubaMoreBar(
    val bar: QiubaBaseInfoModel = QiubaBaseInfoModel(),
    val isOfficial: Boolean,//是否官方
    val memberCount: Int,//成员总数
    val todayTopicCount: Int//今日热议
)
