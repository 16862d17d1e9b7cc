package com.braviro.mobile.score.fragment.qiuba

import com.braviro.mobile.score.common.BaseFragment

/**
 * Makes the forum tab's "followed" page (QiubaIndexContentFragment).
 */
object QiubaMyFollowFactory {
    fun create(): BaseFragment = QiubaMyFollowTopicFragment()
}
