/*
 * Builds the basketball odds screen: three text tabs above a ViewPager whose three fragments are
 * built from the same match. Tapping a tab moves the pager, and the pager's page-change listener
 * moves the tab highlight. Because of that loop, page order in the adapter must match tab indices
 * 0, 1 and 2. Callers build it once and attach rootView themselves.
 */
package com.braviro.mobile.score.view.holder.match.basketball.odds

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common2.NavTarget
import com.braviro.mobile.score.fragment.fenxi.lq.OzFragment
import com.braviro.mobile.score.fragment.fenxi.lq.RfZfFragment
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.base.SimpleViewPagerOnChange
import com.braviro.mobile.score.widget.viewpager.LazyPagerAdapter
import kotlinx.android.synthetic.main.bb_fragment_odds.view.*

class BbOddsVH(inflater: LayoutInflater, root: ViewGroup?, fm: FragmentManager, match: Lq_Match) {
    // Inflated with attachToRoot false, so root only supplies layout params and the caller must
    // add this view to a parent.
    val rootView: View = inflater.inflate(R.layout.bb_fragment_odds, root, false)

    // Clears all three tabs and then selects one, so exactly one is highlighted; a position
    // outside 0..2 leaves none selected. For example, 1 leaves only tv_oz selected.
    private fun updateTabSelection(position: Int) {
        rootView.tv_rf.isSelected = false
        rootView.tv_oz.isSelected = false
        rootView.tv_zf.isSelected = false
        when (position) {
            0 -> rootView.tv_rf.isSelected = true
            1 -> rootView.tv_oz.isSelected = true
            2 -> rootView.tv_zf.isSelected = true
        }
    }

    init {
        // Each tab only changes the pager page; the highlight follows through onPageSelected.
        rootView.tv_rf.setOnClickListener { rootView.view_pager.currentItem = 0 }
        rootView.tv_oz.setOnClickListener { rootView.view_pager.currentItem = 1 }
        rootView.tv_zf.setOnClickListener { rootView.view_pager.currentItem = 2 }
        // The same fragment class with arguments 0 and 1 gives separate instances for pages 0 and
        // 2.
        val rfFragment = RfZfFragment.newInstance(match, 0)
        val ozFragment = OzFragment.newInstance(match)
        val zfFragment = RfZfFragment.newInstance(match, 1)

        // Pages are added in tab order, so the third argument is the only per-page key passed
        // here.
        val adapter = LazyPagerAdapter(fm).apply {
            addPage(ResUtils.getString(R.string.lqTabHandicap), rfFragment, NavTarget.FenXiToLqRangFen.toString())
            addPage(ResUtils.getString(R.string.lqTabOz), ozFragment, NavTarget.FenXiToLqOuZhi.toString())
            addPage(ResUtils.getString(R.string.lqTabTotal), zfFragment, NavTarget.FenXiToLqZongFen.toString())
        }
        rootView.view_pager.adapter = adapter
        // A limit of 2 with three pages keeps every page alive once created, so switching tabs
        // does not recreate fragments.
        rootView.view_pager.offscreenPageLimit = 2
        rootView.view_pager.addOnPageChangeListener(object: SimpleViewPagerOnChange() {
            override fun onPageSelected(position: Int) {
                updateTabSelection(position)
            }
        })
        // ViewPager does not call onPageSelected for the first page when the adapter is set, so
        // the initial highlight is applied directly.
        updateTabSelection(0)
    }
}
