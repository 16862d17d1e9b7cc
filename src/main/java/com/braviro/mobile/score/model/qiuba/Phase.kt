package com.braviro.mobile.score.model.qiuba

// Phase codes, each carrying its numeric value
sealed class Phase(val value: Int) {
    /**
     * Unlike the other code sets here, phases start at 0.
     */
    object PhaseZero : Phase(0)

    object PhaseOne : Phase(1)

    object PhaseTwo : Phase(2)
}
