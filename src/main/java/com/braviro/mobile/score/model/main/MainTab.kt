/*
 * The app's main tabs form a sealed set of singletons, each carrying a tag string plus selected
 * and unselected drawable ids. fromTag uses the tag to rebuild a tab, and toString yields the
 * tab's navigation target name. For the score and guess tabs that name depends on
 * AppState.ballKindValue when toString is called, so one tab object can lead to a basketball or a
 * football target.
 */
package com.braviro.mobile.score.model.main

import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.common2.NavTarget
import com.braviro.mobile.score.model.base.BallKind

sealed class MainTab(val tag: String, val iconSelected: Int = 0, val iconOff: Int = 0) {

    object MainTabScore : MainTab("score", R.drawable.main_tab_score_sel, R.drawable.icon_main_tab_score_json_off)
    object MainTabQiuBa : MainTab("qiuba", R.drawable.main_tab_qiuba_sel, R.drawable.icon_main_tab_qiuba_json_off)
    object MainTabVCai : MainTab("vcai", R.drawable.main_tab_vcai_sel, R.drawable.icon_main_tab_vcai_json_off)
    object MainTabGuess : MainTab("guess", R.drawable.main_tab_guess_sel, R.drawable.icon_main_tab_guess_json_off)
    object MainTabQiuYou : MainTab("qy", R.drawable.main_tab_qiuyou_sel, R.drawable.icon_main_tab_qiuyou_json_off)
    /**
     * No off icon is passed, so iconOff keeps its default of 0.
     */
    object MainTabMy : MainTab("my", R.drawable.main_tab_my_sel)

    object MainTabDjSchedule : MainTab("djSchedule", R.drawable.main_tab_dj_schedule_sel, R.drawable.icon_main_tab_dj_schedule_json_off)

    // Navigation target name of the tab; score and guess depend on the currently selected ball kind
    override fun toString(): String {
        /**
         * The when needs no else branch because every subclass is listed, so a new tab object must
         * add its own branch here before the code compiles.
         */
        return when (this) {
            MainTabScore -> if (AppState.ballKindValue == BallKind.BasketballKind.value) {
                NavTarget.MainTabToLqReal.toString()
            } else {
                NavTarget.MainTabToZqReal.toString()
            }
            MainTabQiuBa -> NavTarget.MainTabToQiuBa.toString()
            MainTabVCai -> NavTarget.MainTabToVCai.toString()
            MainTabGuess -> if (AppState.ballKindValue == BallKind.BasketballKind.value) {
                NavTarget.MainTabToLP.toString()
            } else {
                NavTarget.MainTabToYP.toString()
            }
            MainTabQiuYou -> NavTarget.MainTabToQiuYou.toString()
            MainTabMy -> NavTarget.MainTabToMy.toString()
            MainTabDjSchedule -> NavTarget.MainTabToDJSchedule.toString()
        }
    }
}
