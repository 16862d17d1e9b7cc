/*
 * Hosts two match filter pages, football then basketball, in a NoScrollViewPager with a tab strip
 * above it. The match state integer arrives in the arguments, is restored from saved state when
 * there is one, and is handed to each filter page the fragment creates. onCreate reads that state,
 * then onViewCreated binds the views and builds the pager. setupViewPager depends on bindViews
 * running first, because it reads the bound fields. Tab clicks and page changes keep the tab strip
 * and the pager in step.
 */
package com.braviro.mobile.score.fragment.qiuyou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.deesport.R
import com.google.android.material.tabs.TabLayout
import com.braviro.mobile.score.adapter.base.ViewPagerAdapter
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.rrod.FragmentUtils
import com.braviro.mobile.score.widget.viewpager.NoScrollViewPager

import kotlinx.android.synthetic.main.tablayout_viewpager.*

/**
 * 比赛筛选页面（足球、篮球筛选ViewPager）
 *
 */
class QyMatchFilterViewpagerFragment : BaseFragment() {

    companion object {

        /**
         * Stores matchState under "single_integer_tag", the same key that onCreate reads and
         * onSaveInstanceState writes, so the value survives recreation.
         */
        fun newInstance(matchState: Int = MatchFilterType.On.create()): Fragment {
            return QyMatchFilterViewpagerFragment().apply {
                arguments = Bundle().apply {
                    putInt("single_integer_tag", matchState)
                }
            }

        }
    }

    private var viewPager: NoScrollViewPager? = null
    private var divider: View? = null
    private var tabLayout: TabLayout? = null
    private var pagerAdapter: ViewPagerAdapter? = null
    // Uses the same default as newInstance, so a bundle without the key still gives the On state.
    private  var matchState: Int = MatchFilterType.On.create()

    // Position 0 gets the football label and 1 the basketball label; any other position keeps the
    // layout's own text.
    private fun bindTabView(view: View, position: Int): View {
        (view.findViewById<View>(R.id.bb2) as TextView).apply {
            if (position == 0) {
                setText(com.braviro.mobile.score.R.string.football)
            } else if (position == 1) {
                setText(com.braviro.mobile.score.R.string.basketball)
            }
        }
        // Tapping a tab's custom view selects the matching page directly.
        view.setOnClickListener { viewPager?.setCurrentItem(position) }
        return view
    }

    private fun bindViews(contentView: View) {
        tabLayout = contentView.findViewById<View>(R.id.alv) as TabLayout
        divider = contentView.findViewById(R.id.beg)
        viewPager = contentView.findViewById<View>(R.id.bfb) as NoScrollViewPager
    }

    private fun setupViewPager() {
        // The order of this list fixes the page indexes: 0 is football and 1 is basketball, which
        // matches the labels in bindTabView.
        val ballKinds = listOf(BallKind.BallKindFootball.value, BallKind.BasketballKind.value)

        pagerAdapter = ViewPagerAdapter(childFragmentManager)

        // Reuses a page the child fragment manager already holds for this index, for example after
        // recreation, instead of adding a second copy. A reused page keeps the arguments it was
        // first created with.
        ballKinds.forEachIndexed { idx, item ->
            val f =
                FragmentUtils.findPagerFragment(childFragmentManager, view_pager, idx)
                    ?: QyMatchFilterFragment.newInstance(item, matchState)
            // The index string ("0" or "1") serves as both the page title and the tag.
            pagerAdapter!!.addPage(idx.toString(), f, idx.toString())
        }

        viewPager?.setNoScroll(true)
        viewPager?.adapter = pagerAdapter
        // Keeps the tab indicator in step when the selected page changes.
        viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views can only
        // be applied after it, one tab at a time.
        tabLayout?.let { tabLayout ->
            tabLayout.setupWithViewPager(viewPager)
            (0 until tabLayout.tabCount).forEach { index ->
                tabLayout.getTabAt(index)?.run {
                    setCustomView(com.braviro.mobile.score.R.layout.tab_sub_title_item_layout)
                    customView?.let { bindTabView(it, index) }
                }
            }
        }

        // Besides showing the tabs, this calls setNoScroll(false), which replaces the true set
        // just before the adapter was attached.
        setTabsVisible(true)
    }

    // Ties paging to tab visibility: hiding the tabs calls setNoScroll(true), and showing them
    // calls setNoScroll(false).
    private fun setTabsVisible(isTabsVisible: Boolean) {
        viewPager?.setNoScroll(!isTabsVisible)

        if (isTabsVisible) {
            tabLayout?.visibility = View.VISIBLE
            divider?.visibility = View.VISIBLE
        } else {
            tabLayout?.visibility = View.GONE
            divider?.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the arguments, so a value written in onSaveInstanceState
        // wins after recreation. If both are null, the field keeps its default.
        val bundle = savedInstanceState ?: arguments
        bundle?.run {
            matchState = getInt("single_integer_tag", MatchFilterType.On.create())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.braviro.mobile.score.R.layout.tablayout_viewpager, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("single_integer_tag", matchState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        setupViewPager()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
