package com.braviro.mobile.score.fragment.qiuba

import com.braviro.mobile.score.common.BaseFragment

/**
 * Makes the forum tab's ranking page (QiubaIndexContentFragment).
 */
object QiubaRankFactory {
    fun create(): BaseFragment = QiubaUserRankFragment.newInstance()
}
