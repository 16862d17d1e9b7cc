package com.braviro.mobile.score.model.base.status

/**
 * Any unlisted value, such as 5 or -2, maps to Idle; never throws.
 */
fun fromValue(value: Int): StatusCode {
    return when {
        value == StatusCode.Loading.value -> StatusCode.Loading
        value == StatusCode.Done.value -> StatusCode.Done
        value == StatusCode.Ready.value -> StatusCode.Ready
        value == StatusCode.Paused.value -> StatusCode.Paused
        value == StatusCode.Failed.value -> StatusCode.Failed
        else -> StatusCode.Idle
    }
}
