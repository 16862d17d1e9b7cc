package com.braviro.mobile.score.model.base.status

/**
 * 状态码
 */
sealed class StatusCode(val value: Int) {
    /**
     * Idle also covers every unknown value, since fromValue falls back here.
     */
    object Idle : StatusCode(0)
    object Loading : StatusCode(1)
    object Done : StatusCode(2)

    object Ready : StatusCode(10)
    object Paused : StatusCode(11)

    object Failed : StatusCode(-1)
}
