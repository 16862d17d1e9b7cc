package com.braviro.mobile.score.model.qiuba

// View mode codes, each carrying its numeric value
sealed class ViewMode(val value: Int) {
    /**
     * Values run 1 to 3; there is no zero mode.
     */
    object ViewModeOne : ViewMode(1)

    object ViewModeTwo : ViewMode(2)

    object ViewModeThree : ViewMode(3)
}
