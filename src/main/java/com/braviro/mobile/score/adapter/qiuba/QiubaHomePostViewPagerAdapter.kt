package com.braviro.mobile.score.adapter.qiuba

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Fragments are built up front by the caller.
 */
class QiubaHomePostViewPagerAdapter(
        fragmentActivity: FragmentActivity,
        private val fragmentList: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = fragmentList.size

    /**
     * The same instance from the list is handed back for each position.
     */
    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
