package com.braviro.mobile.score.fragment.qiuyou

import androidx.fragment.app.Fragment

object MySubscribeFragmentFactory {
    /**
     * Needs no arguments; the fragment reads nothing from a Bundle.
     */
    fun create(): Fragment = QyMySubscribeFragment()
}
