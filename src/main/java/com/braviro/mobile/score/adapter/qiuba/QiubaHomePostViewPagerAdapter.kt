package com.braviro.mobile.score.adapter.qiuba

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Fragments are built up front by the caller.
 */
class QiubaHomePostViewPagerAdapter(
        fragmentActivity: FragmentActivity,
        private val fragmentList: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    private val handedOut = HashSet<Int>()

    override fun getItemCount(): Int = fragmentList.size

    /**
     * The instance from the list is handed back the first time a position is asked for;
     * later requests get a new instance of the same class with the same arguments.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = fragmentList[position]
        if (handedOut.add(position)) return fragment
        return FragmentFactory().instantiate(fragment.javaClass.classLoader!!, fragment.javaClass.name)
                .apply { arguments = fragment.arguments }
    }
}
