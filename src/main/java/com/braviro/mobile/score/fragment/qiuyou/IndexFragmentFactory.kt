package com.braviro.mobile.score.fragment.qiuyou

import com.braviro.mobile.score.common.BaseFragment

object IndexFragmentFactory {
    /**
     * Returns BaseFragment, not Fragment, so callers can reach BaseFragment members.
     */
    fun create(): BaseFragment = QyIndexFragment()
}
