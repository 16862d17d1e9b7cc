/*
 * Sealed set of tab kinds, each object carrying a description string.
 */
package com.braviro.mobile.score.activity.select

sealed class TabType(val desc: String) {
    object BasketballResultTab: TabType("篮球赛程赛果")
    object ScorePagingTab: TabType("整合比分页")
    object InPlayTab: TabType("滚球")
}
