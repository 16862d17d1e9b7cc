/*
 * Shows three ranking lists in a ViewPager with matching tabs. initViews registers one fragment
 * per page with the adapter, reusing any fragment the fragment manager already holds for that
 * position. It then attaches the adapter and tabs and replaces each tab's view with one from
 * createTabView. The page order 0, 1, 2 is shared by the addPageByTitle calls, the findFragment
 * indexes and the when in createTabView, so all three must change together.
 */
package com.braviro.mobile.score.activity.vcai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.base.ViewPagerAdapter
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.fragment.vcai.PageType
import com.braviro.mobile.score.fragment.vcai.createRankFragment
import com.braviro.mobile.score.rrod.findFragment
import kotlinx.android.synthetic.main.title_tablayout_viewpager.*

class VCaiRankActivity : BaseActivity() {
    // Lazy, so the adapter is built on first use in initViews, once supportFragmentManager is
    // available.
    private val pagerAdapter by lazy { ViewPagerAdapter(supportFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.title_tablayout_viewpager)
        initViews()
    }

    private fun initViews() {
        bindBackButton()
        ctt_title.setTitle(ResUtils.getString(R.string.guess_rank_list))
        //专家排行榜
        pagerAdapter.addPageByTitle(ResUtils.getString(R.string.vcai_expert_rank),
                supportFragmentManager.findFragment(view_pager, 0)
                    ?: createRankFragment(PageType.DetailPageType.code())
        )
        //足球排行榜
        pagerAdapter.addPageByTitle(ResUtils.getString(R.string.vcai_football_rank),
                supportFragmentManager.findFragment(view_pager, 1)
                    ?: createRankFragment(PageType.FilterPageType.code())
        )
        //篮球排行榜
        pagerAdapter.addPageByTitle(ResUtils.getString(R.string.vcai_basketball_rank),
                supportFragmentManager.findFragment(view_pager, 2)
                    ?: createRankFragment(PageType.PlazaPageType.code())
        )
        // With three pages, a limit of 3 keeps every page's fragment alive when the user moves
        // between tabs.
        view_pager.offscreenPageLimit = 3
        view_pager.adapter = pagerAdapter
        view_pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tab_layout))
        tab_layout.setupWithViewPager(view_pager)
        // Custom views must be set after setupWithViewPager, which creates the tabs; before that,
        // getTabAt returns null and the safe call would skip them.
        for (i in 0 until pagerAdapter.count) {
            tab_layout.getTabAt(i)?.customView = createTabView(i)
        }
    }

    private fun createTabView(position: Int): View {
        var view = LayoutInflater.from(this).inflate(R.layout.tab_sub_title_item_layout, tab_layout, false)
        when(position){
            0 -> view.findViewById<TextView>(R.id.tv_title).setText(R.string.vcai_expert_rank);
            1 -> view.findViewById<TextView>(R.id.tv_title).setText(R.string.vcai_football_rank);
            2 -> view.findViewById<TextView>(R.id.tv_title).setText(R.string.vcai_basketball_rank);
        }
        // Setting a click listener makes the custom view consume taps, so the page switch is done
        // here directly.
        view.setOnClickListener { view_pager.currentItem = position }
        return view;
    }
}
