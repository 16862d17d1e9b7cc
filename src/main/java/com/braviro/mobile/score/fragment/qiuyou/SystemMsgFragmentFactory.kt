package com.braviro.mobile.score.fragment.qiuyou

import androidx.fragment.app.Fragment

object SystemMsgFragmentFactory {
    /**
     * Needs no arguments; the fragment takes no Bundle entries.
     */
    fun create(): Fragment = QySystemMsgFragment()
}
