/*
 * Shows two tabs, pay and free, each holding a match topic page. Both pages get the same match id,
 * ball kind and language, with page type 2 for pay and 1 for free. The pages are added once to an
 * adapter built lazily on childFragmentManager. Each onViewCreated attaches that adapter to the
 * new pager and links the TabLayout to it. It then replaces each tab with a custom view whose
 * click switches the page. The three values are saved and restored under the same keys that
 * newInstance writes.
 */
package com.braviro.mobile.score.fragment.qiuba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.base.ViewPagerAdapter
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.Region
import com.braviro.mobile.score.widget.viewpager.NoScrollViewPager

class QiubaMatchTopicVPFragment : BaseFragment() {

    companion object {

        private const val KEY_MATCH_ID = "matchid"

        private const val KEY_BALL_KIND = "ballKind"

        private const val KEY_PAGE_LANGUAGE = "KEY_PAGE_LANGUAGE"

        fun newInstance(matchId: Int, ballKind: Int, language: Int): QiubaMatchTopicVPFragment {
            return QiubaMatchTopicVPFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_MATCH_ID, matchId)
                    putInt(KEY_BALL_KIND, ballKind)
                    putInt(KEY_PAGE_LANGUAGE, language)
                }
            }
        }
    }

    private var matchId: Int = 0
    private var ballKind: Int = 0

    /**
     * The adapter is lazy and lives as long as the fragment, not the view, so it survives view
     * recreation.
     */
    private val adapter: ViewPagerAdapter by lazy { ViewPagerAdapter(childFragmentManager) }


    private fun setupTabs() {
        // page type 2: pay, 1: free
        if (adapter.count == 0) {
            // Order matters: position 0 is pay and position 1 is free, which createTabView relies
            // on.
            adapter.addPageByTitle(
                ResUtils.getString(R.string.qiuba_topic_pay),
                createMatchTopicPage(matchId, ballKind, 2, langType)
            )
            adapter.addPageByTitle(
                ResUtils.getString(R.string.qiuba_topic_free),
                createMatchTopicPage(matchId, ballKind, 1, langType)
            )
        }
        val viewPager: NoScrollViewPager = requireView().findViewById(R.id.view_pager)
        viewPager.adapter = adapter
        val tabLayout: TabLayout = requireView().findViewById(R.id.tab_layout)
        // The page-change listener keeps the selected tab in step with the pager, and
        // setupWithViewPager builds the tabs from the adapter titles.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.setupWithViewPager(viewPager)
        // This must run after setupWithViewPager, because that call creates the tabs that getTabAt
        // returns.
        for (i in 0 until adapter.count) {
            tabLayout.getTabAt(i)?.customView = createTabView(i)
        }

    }

    private fun createTabView(position: Int): View {
        // The tab layout is passed as parent only for layout params; false leaves attaching to the
        // customView setter.
        val seriesView =
            LayoutInflater.from(context).inflate(
                R.layout.tab_sub_title_item_layout,
                requireView().findViewById(R.id.tab_layout),
                false
            )
        // Positions other than 0 and 1 keep whatever text the layout gives tv_title.
        when (position) {
            0 -> {
                seriesView.findViewById<TextView>(R.id.tv_title).setText(R.string.qiuba_topic_pay)
            }
            1 -> {
                seriesView.findViewById<TextView>(R.id.tv_title).setText(R.string.qiuba_topic_free)
            }

        }
        seriesView.setOnClickListener {
            // The pager is looked up again on each click, so the current view's pager is used.
            val viewPager: NoScrollViewPager = requireView().findViewById(R.id.view_pager)
            viewPager.currentItem = position
        }
        return seriesView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: arguments)?.let {
            matchId = it.getInt(KEY_MATCH_ID, 0)
            ballKind = it.getInt(KEY_BALL_KIND, BallKind.BallKindFootball.value)
            langType = it.getInt(KEY_PAGE_LANGUAGE, Region.RegionCn.value)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.tablayout_viewpager, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_MATCH_ID, matchId)
        outState.putInt(KEY_BALL_KIND, ballKind)
        outState.putInt(KEY_PAGE_LANGUAGE, langType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
