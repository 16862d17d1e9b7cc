package com.braviro.mobile.score.fragment.qiuyou

/**
 * Value 1 for On and 0 for Off are the numbers toInt and toMatchState compare against.
 */
sealed class SwitchState(val value: Int) {
    object On: SwitchState(1)
    object Off: SwitchState(0)
}
