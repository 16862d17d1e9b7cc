package com.braviro.mobile.score.model.base.pick

/**
 * The picked tab of a live-data group with two choices (last 30 / last 50 matches); a new group
 * starts on the first.
 */
sealed class PickIndex(val value: Int) {
    object Default : PickIndex(0)
}
