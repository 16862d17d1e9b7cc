package com.braviro.mobile.score.fragment.qiuyou

import androidx.fragment.app.Fragment

object UserRankFragmentFactory {
    /**
     * Needs no arguments, since the fragment reads nothing from a Bundle.
     */
    fun create(): Fragment = QyUserRankFragment()
}
