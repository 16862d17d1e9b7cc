package com.braviro.mobile.score.viewmodelsource.main

import androidx.lifecycle.LiveData

/**
 * What a tab page's title bar with the ball-kind tabs (MainTitleBinder) asks of its view model:
 * the ball kind shown, the choice of another, and the title's two buttons.
 */
interface MainBaseTitleVMS {
    val ballKind: LiveData<Int>
    fun selectBallKind(ballKind: Int)
    /** The title's main button (tv_mine). */
    fun onActionClick()
    /** The title's second button (civ_help). */
    fun onSecondaryActionClick()
}
