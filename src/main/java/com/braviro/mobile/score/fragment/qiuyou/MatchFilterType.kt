package com.braviro.mobile.score.fragment.qiuyou

/**
 * The two pages of the circle's match chooser (QyMatchFilterActivity): matches in play and the
 * others. create() gives the match state that the pages hand on to the league grid and the match
 * lists, which send it as the in-play lists' mstate.
 */
enum class MatchFilterType(private val matchState: Int) {
    On(1),
    Off(0);

    fun create(): Int = matchState
}
