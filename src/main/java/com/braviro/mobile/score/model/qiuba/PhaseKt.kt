/*
 * Maps 1 and 2 to their phases, and any other Int to PhaseZero.
 */
package com.braviro.mobile.score.model.qiuba

fun Int.phase(): Phase {
    return when(this) {
        1 -> Phase.PhaseOne
        2 -> Phase.PhaseTwo
        else -> Phase.PhaseZero
    }
}
