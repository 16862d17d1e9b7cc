package com.braviro.mobile.score.main.tabs

/**
 * A main tab's page: the ball kind it shows, and whether it is on screen.
 */
interface TabPage {
    fun changeBallKind(ballKind: Int)
    fun getBallKind(): Int
    fun onPageShown()
    fun onPageHidden()
}
