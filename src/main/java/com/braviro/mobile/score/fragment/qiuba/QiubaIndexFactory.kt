package com.braviro.mobile.score.fragment.qiuba

import com.braviro.mobile.score.common.BaseFragment

/**
 * Makes the forum tab's page for the main screen.
 */
object QiubaIndexFactory {
    fun create(): BaseFragment = QiubaIndexFragment()
}
