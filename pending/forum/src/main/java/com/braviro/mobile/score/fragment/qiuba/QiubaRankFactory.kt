package com.braviro.mobile.score.fragment.qiuba

import androidx.fragment.app.Fragment

/**
 * Makes the forum tab's rank page.
 */
object QiubaRankFactory {
    fun create(): Fragment = QiubaUserRankFragment.newInstance()
}
