package com.braviro.mobile.score.model.qiuyou

/**
 * Request codes of the circle screens that are started for a result (QyRewardActivity.start), so
 * that the starting screen can tell their results apart.
 */
enum class QyRequestCodes(private val code: Int) {
    Reward(10003);

    fun requestCode(): Int = code
}
