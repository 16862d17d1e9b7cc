package com.braviro.mobile.score.fragment.qiuba

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.base.ViewPagerAdapter
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.widget.viewpager.NoScrollViewPager

/**
 * The view of FenXiQiuBaWrap: a match's forum topics under two tabs, the paid and the free page
 * (FenXiQiuBa with page type 0 and 1, as the HD live page lays them out). The pages go into the
 * given fragment manager, the wrapper's child fragments.
 */
class QiubaTabLayoutHolder(
    matchId: Int,
    ballKind: Int,
    inflater: LayoutInflater,
    container: ViewGroup?,
    fragmentManager: FragmentManager
) {

    private val rootView: View = inflater.inflate(R.layout.tablayout_viewpager, container, false)

    init {
        val adapter = ViewPagerAdapter(fragmentManager)
        adapter.addPageByTitle(ResUtils.getString(R.string.qiuba_topic_pay), FenXiQiuBa.newInstance(matchId, ballKind, 0))
        adapter.addPageByTitle(ResUtils.getString(R.string.qiuba_topic_free), FenXiQiuBa.newInstance(matchId, ballKind, 1))
        val viewPager: NoScrollViewPager = rootView.findViewById(R.id.view_pager)
        viewPager.adapter = adapter
        rootView.findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(viewPager)
    }

    fun getRootView(): View = rootView
}
