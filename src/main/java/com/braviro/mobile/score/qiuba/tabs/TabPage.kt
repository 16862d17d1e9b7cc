package com.braviro.mobile.score.qiuba.tabs

/**
 * A forum tab page that opens its rules page.
 */
interface TabPage {
    fun openRulePage()
}
