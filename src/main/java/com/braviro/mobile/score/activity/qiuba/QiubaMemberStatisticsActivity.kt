/*
 * Shows member statistics for one qiuba as two tabbed pages, the latest 10 and the latest 30, each
 * a fragment from createStatisticsFragment. onCreate fixes qiubaId before initViews, which passes
 * it to both fragments.
 */
package com.braviro.mobile.score.activity.qiuba

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.base.ViewPagerAdapter
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.qiuba.createStatisticsFragment
import com.braviro.mobile.score.rrod.FragmentUtils
import kotlinx.android.synthetic.main.title_tablayout_viewpager.*

class QiubaMemberStatisticsActivity : BaseActivity() {

    private var qiubaId: Int = 0

    private val adapter: ViewPagerAdapter by lazy {
        ViewPagerAdapter(supportFragmentManager)
    }

    private fun createTabView(position: Int): View {
        // Inflated against tab_layout for its layout params but not attached, because the tab
        // takes the view.
        val customView = LayoutInflater.from(this).inflate(R.layout.tab_sub_title_item_layout, tab_layout, false)
        val title = customView.findViewById<TextView>(R.id.tv_title)
        title.text = adapter.getPageTitle(position)
        // The custom view covers the tab, so it switches the pager page itself.
        customView.setOnClickListener { view_pager.currentItem = position }
        return customView
    }

    private fun initViews() {
        ctt_title.setTitleRes(R.string.qiuba_member_statistics)
        // Fragments already restored for pages 0 and 1 are reused after recreation, and new ones
        // are made only when absent. The order of these calls sets the tab order.
        adapter.addPageByTitle(getString(R.string.qiuba_member_statistics_latest_10),
                FragmentUtils.findPageFragment(supportFragmentManager, view_pager, 0)
                        ?: createStatisticsFragment(qiubaId, 10))
        adapter.addPageByTitle(getString(R.string.qiuba_member_statistics_latest_30),
                FragmentUtils.findPageFragment(supportFragmentManager, view_pager, 1)
                        ?: createStatisticsFragment(qiubaId, 30))
        view_pager.adapter = adapter
        tab_layout.setupWithViewPager(view_pager)
        // setupWithViewPager builds the tabs from the adapter, so custom views are attached only
        // afterwards, one per page.
        for (i in 0 until adapter.count) {
            tab_layout.getTabAt(i)?.customView = createTabView(i)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a saved bundle, getInt yields 0 when the key is missing, so the intent is read only
        // when there is no bundle at all.
        qiubaId = savedInstanceState?.getInt("id") ?: intent.getIntExtra("id", 0)
        setContentView(R.layout.title_tablayout_viewpager)
        initViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("id", qiubaId)
    }

    companion object {
        fun start(context: Context, pubId: Int) {
            context.startActivity(createIntent(context, pubId))
        }

        fun createIntent(context: Context, pubId: Int): Intent {
            return Intent(context, QiubaMemberStatisticsActivity::class.java).apply {
                putExtra("id", pubId)
            }
        }
    }
}
