/*
 * Shows the articles for the user id from LoginManager.getUserId3 as four tabbed pages, each a
 * fragment from MyArticleFragmentFactory built for one Level code. onCreate sets the layout, then
 * setupViewPager fills the adapter, binds it to the pager and tab strip, and gives every tab a
 * custom view. The tab views read their titles back from the adapter, so all pages must be added
 * before any tab view is built.
 */
package com.braviro.mobile.score.activity.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.base.ViewPagerAdapter
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.my.MyArticleFragmentFactory
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.model.base.Level
import com.braviro.mobile.score.rrod.findFragmentAt
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.widget.CustomTopTitle
import kotlinx.android.synthetic.main.tab_sub_title_item_layout.view.*
import kotlinx.android.synthetic.main.title_tablayout_viewpager.*

@CheckLogin
class MyArticleActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }

        /**
         * Builds the explicit intent that start launches; it carries no extras, so the caller
         * passes nothing in.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MyArticleActivity::class.java)
        }
    }

    // Created on first use in setupViewPager, after which this one adapter backs the pager and
    // every tab title lookup.
    private val pagerAdapter: ViewPagerAdapter by lazy {
        return@lazy ViewPagerAdapter(supportFragmentManager)
    }

    // Inflates a tab view without attaching it to tab_layout, because the tab takes it over; the
    // title comes from the adapter at the same position, and a tap moves the pager to that page.
    private fun createTabView(position: Int): View {
        val tabView =
            LayoutInflater.from(this).inflate(R.layout.tab_sub_title_item_layout, tab_layout, false)
        tabView.tv_title.text = pagerAdapter.getPageTitle(position)
        tabView.setOnClickListener {
            view_pager.currentItem = position
        }
        return tabView
    }

    private fun setupViewPager() {
        (ctt_title as CustomTopTitle).setTitleRes(R.string.my_publish_title)
        // The order of the last two tabs depends on the build flag
        if (ScoreApplication.newBuild) {
            // The fragment findFragmentAt returns for this position is kept; only when it returns
            // null is a new one built, so each index must match the order pages are added.
            pagerAdapter.addPageByTitle(
                getString(R.string.module_all),
                supportFragmentManager.findFragmentAt(view_pager, 0)
                    ?: MyArticleFragmentFactory.newInstance(LoginManager.getUserId3(), true, Level.LevelZero.code)
            )
            pagerAdapter.addPageByTitle(
                getString(R.string.module_qiuba),
                supportFragmentManager.findFragmentAt(view_pager, 1)
                    ?: MyArticleFragmentFactory.newInstance(LoginManager.getUserId3(), true, Level.LevelOne.code)
            )
            pagerAdapter.addPageByTitle(
                getString(R.string.module_vcai),
                supportFragmentManager.findFragmentAt(view_pager, 2)
                    ?: MyArticleFragmentFactory.newInstance(LoginManager.getUserId3(), true, Level.LevelTwo.code)
            )
            pagerAdapter.addPageByTitle(
                getString(R.string.module_qiuyou),
                supportFragmentManager.findFragmentAt(view_pager, 3)
                    ?: MyArticleFragmentFactory.newInstance(LoginManager.getUserId3(), true, Level.LevelThree.code)
            )
        } else {
            pagerAdapter.addPageByTitle(
                getString(R.string.module_all),
                supportFragmentManager.findFragmentAt(view_pager, 0)
                    ?: MyArticleFragmentFactory.newInstance(LoginManager.getUserId3(), true, Level.LevelZero.code)
            )
            pagerAdapter.addPageByTitle(
                getString(R.string.module_qiuba),
                supportFragmentManager.findFragmentAt(view_pager, 1)
                    ?: MyArticleFragmentFactory.newInstance(LoginManager.getUserId3(), true, Level.LevelOne.code)
            )
            // In this branch position 2 holds LevelThree and position 3 holds LevelTwo, the
            // reverse of the other branch.
            pagerAdapter.addPageByTitle(
                getString(R.string.module_qiuyou),
                supportFragmentManager.findFragmentAt(view_pager, 2)
                    ?: MyArticleFragmentFactory.newInstance(LoginManager.getUserId3(), true, Level.LevelThree.code)
            )
            pagerAdapter.addPageByTitle(
                getString(R.string.module_vcai),
                supportFragmentManager.findFragmentAt(view_pager, 3)
                    ?: MyArticleFragmentFactory.newInstance(LoginManager.getUserId3(), true, Level.LevelTwo.code)
            )
        }

        // With four pages and a limit of 3, every page stays in range of the current one, so none
        // is torn down while swiping.
        view_pager.offscreenPageLimit = 3
        view_pager.adapter = pagerAdapter
        // setupWithViewPager rebuilds the tabs from the adapter titles, which is why the custom
        // views are set only after it.
        tab_layout.setupWithViewPager(view_pager)
        for (i in 0 until pagerAdapter.count) {
            tab_layout.getTabAt(i)?.customView = createTabView(i)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupViewPager, which reaches view_pager and tab_layout through
        // synthetic lookups on this layout.
        setContentView(R.layout.title_tablayout_viewpager)
        setupViewPager()
    }
}
