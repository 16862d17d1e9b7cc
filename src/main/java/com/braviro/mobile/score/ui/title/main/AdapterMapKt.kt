/*
 * Points a SegmentTabLayout at the tab matching the ball kind currently held in AppState.
 */
package com.braviro.mobile.score.ui.title.main

import com.flyco.tablayout.SegmentTabLayout
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.model.base.BallKind

fun SegmentTabLayout.setCurrentTabByBallKind() {
    val ballKind = AppState.ballKindValue
    // Football and any unrecognised value fall back to the first tab, position 0.
    val position = when (ballKind) {
        BallKind.BasketballKind.value -> 1
        BallKind.BallKindEsports.value -> 2
        else -> 0
    }
    this.currentTab = position
}
