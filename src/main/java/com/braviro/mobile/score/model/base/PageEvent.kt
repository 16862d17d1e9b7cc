package com.braviro.mobile.score.model.base

/**
 * Pages a list asks the host to open that are not screens of their own: [Filter] is the odds
 * filter (the odds index) reached from the all-sports list's odds tab.
 */
sealed class PageEvent {
    object Filter : PageEvent()
}
