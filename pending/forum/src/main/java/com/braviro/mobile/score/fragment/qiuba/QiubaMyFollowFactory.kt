package com.braviro.mobile.score.fragment.qiuba

import androidx.fragment.app.Fragment

/**
 * Makes the forum tab's follow page.
 */
object QiubaMyFollowFactory {
    fun create(): Fragment = QiubaMyFollowTopicFragment()
}
