/*
 * Serves a fixed fragment list to a ViewPager2, returning the list's own instance for each page;
 * the page count is the list size.
 */
package com.braviro.mobile.score.adapter.my

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyMsgPagerAdapter(fragmentActivity: FragmentActivity,
                        fragmentList: List<Fragment>) : FragmentStateAdapter(fragmentActivity) {

    val fragments = fragmentList

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
