package com.braviro.mobile.score.fragment.qiuyou

/**
 * Any value other than Off's 0 maps to 1, e.g. 5 gives 1.
 */
fun toInt(matchState: Int) = if (matchState == SwitchState.Off.value) 0 else 1

/**
 * Only 1 gives On; any other value, e.g. 2 or -1, gives Off.
 */
fun toMatchState(value: Int) = when (value) {
    SwitchState.On.value -> SwitchState.On
    else -> SwitchState.Off
}
