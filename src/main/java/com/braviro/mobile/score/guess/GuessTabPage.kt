package com.braviro.mobile.score.guess

import com.braviro.mobile.score.main.tabs.TabPage

/**
 * Marker type for guess tab pages that adds nothing beyond TabPage.
 */
interface GuessTabPage : TabPage
