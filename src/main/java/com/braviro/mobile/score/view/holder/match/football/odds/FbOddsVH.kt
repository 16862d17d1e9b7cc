/*
 * Builds the football odds screen from a ViewPager and three tab views that keep each other in
 * step. A tab click sets the pager's current item, and each page change updates the highlight
 * through updateTabSelection. Fragment order in the adapter must match tab indices 0 to 2, or
 * clicks would open the wrong page.
 */
package com.braviro.mobile.score.view.holder.match.football.odds

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common2.NavTarget
import com.braviro.mobile.score.fragment.fenxi.zq.OzFragment
import com.braviro.mobile.score.fragment.fenxi.zq.YzDxFragment
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.SimpleViewPagerOnChange
import com.braviro.mobile.score.widget.viewpager.LazyPagerAdapter
import kotlinx.android.synthetic.main.fb_fragment_odds.view.*

class FbOddsVH(inflater: LayoutInflater, root: ViewGroup?, fm: FragmentManager, match: Zq_Match) {
    // Not attached to root here; the owner must place rootView in the hierarchy.
    val rootView: View = inflater.inflate(R.layout.fb_fragment_odds, root, false)

    // Resets every tab before selecting the one for position, so a stale highlight never remains.
    // For example, position 2 highlights only tv_dx.
    private fun updateTabSelection(position: Int) {
        rootView.tv_yz.isSelected = false
        rootView.tv_oz.isSelected = false
        rootView.tv_dx.isSelected = false
        when (position) {
            0 -> rootView.tv_yz.isSelected = true
            1 -> rootView.tv_oz.isSelected = true
            2 -> rootView.tv_dx.isSelected = true
        }
    }

    init {
        // Clicks route through the pager, so swipes and taps share one highlight path.
        rootView.tv_yz.setOnClickListener { rootView.view_pager.currentItem = 0 }
        rootView.tv_oz.setOnClickListener { rootView.view_pager.currentItem = 1 }
        rootView.tv_dx.setOnClickListener { rootView.view_pager.currentItem = 2 }
        // YzDxFragment is created twice with arguments 0 and 1, giving distinct fragments for the
        // first and third pages.
        val yzFragment = YzDxFragment.newInstance(match, 0)
        val ozFragment = OzFragment.newInstance(match)
        val dxFragment = YzDxFragment.newInstance(match, 1)

        val adapter = LazyPagerAdapter(fm).apply {
            addPage(ResUtils.getString(R.string.tabHandicap), yzFragment, NavTarget.FenXiToZqYaPei.toString())
            addPage(ResUtils.getString(R.string.tabOuPei), ozFragment, NavTarget.FenXiToZqOuPei.toString())
            addPage(ResUtils.getString(R.string.tabOverUnder), dxFragment, NavTarget.FenXiToZqDaXiao.toString())
        }
        rootView.view_pager.adapter = adapter
        // With only three pages, this limit keeps all of them in memory after first creation.
        rootView.view_pager.offscreenPageLimit = 2
        rootView.view_pager.addOnPageChangeListener(object: SimpleViewPagerOnChange() {
            override fun onPageSelected(position: Int) {
                updateTabSelection(position)
            }
        })
        // The listener fires only on later page changes, so the starting tab is highlighted
        // explicitly.
        updateTabSelection(0)
    }
}
