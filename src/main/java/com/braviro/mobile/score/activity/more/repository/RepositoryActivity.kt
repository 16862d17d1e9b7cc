/*
 * Shows the football and/or basketball repository fragments in a pager under a shared title, with
 * the page set chosen by an int page type. onCreate inflates the layout first, because the
 * synthetic references ctt_title and view_pager need it. It then restores the type from saved
 * state or the intent, and setupPages builds the pages. The type is written back in
 * onSaveInstanceState, so a recreated activity rebuilds the same pages.
 */
package com.braviro.mobile.score.activity.more.repository

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.flyco.tablayout.listener.OnTabSelectListener
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.fragment.more.repository.createRepositoryBbFragment
import com.braviro.mobile.score.fragment.more.repository.createRepositoryFbFragment
import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener as SimpleViewPagerOnChange
import com.braviro.mobile.score.model.base.Sport.AllSport
import com.braviro.mobile.score.model.base.Sport.BasketballSport
import com.braviro.mobile.score.model.base.Sport.FootballSport
import com.braviro.mobile.score.widget.viewpager.LazyPagerAdapter
import kotlinx.android.synthetic.main.common_title_viewpager.*

class RepositoryActivity : BaseActivity() {

    // Defaults to AllSport when no type is supplied; it is compared against the Sport values.
    private var pageType = AllSport.value

    // Created on first access inside setupPages, after the activity has been created.
    private val pagerAdapter: LazyPagerAdapter by lazy {
        LazyPagerAdapter(supportFragmentManager)
    }

    private fun setupPages() {
        bindBackButton()
        // Only AllSport gets the combined title and a tab listener; single-sport pages show the
        // database title without tab handling.
        if (pageType == AllSport.value) {
            ctt_title.setTitle(ResUtils.getString(R.string.football) + "," + ResUtils.getString(R.string.basketball))
            ctt_title.viewTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int, tabTag: String?) {
                    // Passing false switches pages without the scroll animation.
                    view_pager.setCurrentItem(position, false)
                }

                override fun onTabReselect(position: Int, tabTag: String?) {}
            })
        } else {
            ctt_title.setTitle(ResUtils.getString(R.string.titleDataBase))
        }

        view_pager.apply {
            if (pageType == AllSport.value) {
                // In AllSport mode football is position 0 and basketball position 1, which the
                // position check in onPageSelected relies on.
                pagerAdapter.addPage(ResUtils.getString(R.string.football), createRepositoryFbFragment(), "0")
                pagerAdapter.addPage(ResUtils.getString(R.string.basketball), createRepositoryBbFragment(), "1")
            } else if (pageType == BasketballSport.value) {
                pagerAdapter.addPage(ResUtils.getString(R.string.basketball), createRepositoryBbFragment(), "0")
            } else pagerAdapter.addPage(ResUtils.getString(R.string.football), createRepositoryFbFragment(), "0")
            setAdapter(pagerAdapter)
            addOnPageChangeListener(object : SimpleViewPagerOnChange() {
                override fun onPageSelected(position: Int) {
                    // Position 1 is recorded as basketball and any other position as football.
                    setPageClient(if (position == 1) BasketballSport.value else FootballSport.value)
                    ctt_title.viewTabLayout.setCurrentTab(position)
                }
            })
            setNoScroll(true)
            // In AllSport mode the pager opens on the basketball page when pageClient already
            // equals BasketballSport.
            if (pageType == AllSport.value && pageClient == BasketballSport.value) setCurrentItem(1, false)
        }
    }

    private fun restorePageType(savedInstanceState: Bundle?) {
        // Saved state wins over the intent; both use the same key and the same AllSport default.
        pageType = if (savedInstanceState != null) {
            savedInstanceState.getInt("KEY_PAGE_TYPE", AllSport.value)
        } else {
            intent.getIntExtra("KEY_PAGE_TYPE", AllSport.value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_title_viewpager)
        restorePageType(savedInstanceState)
        setupPages()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key the intent uses, so restorePageType reads either source the
        // same way.
        outState.putInt("KEY_PAGE_TYPE", pageType)
    }

    companion object {

        /**
         * pageType : 选择从哪个列表进入
         */
        fun start(context: Context?, type: Int) {
            val intent = Intent(context, RepositoryActivity::class.java)
            intent.putExtra("KEY_PAGE_TYPE", type)
            context?.startActivity(intent)
        }
    }
}
