/*
 * Hosts two match-filter pages in a pager that cannot be swiped: page 0 is built with
 * MatchFilterType.On and page 1 with MatchFilterType.Off, and two header tabs switch between them.
 * onCreate wires the tab clicks and the pager view, then builds the adapter, which reuses
 * fragments the manager already restored. selectTab keeps each tab's selected state matched to the
 * current page. When a result with code 1000 or 2000 and non-null data reaches this activity, it
 * passes that result on unchanged to its own caller and closes.
 */
package com.braviro.mobile.score.activity.qiuyou

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.base.ViewPagerAdapter
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.rrod.findFragmentAt
import com.braviro.mobile.score.fragment.qiuyou.MatchFilterType
import com.braviro.mobile.score.fragment.qiuyou.QyMatchFilterViewpagerFragment
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.widget.viewpager.NoScrollViewPager

@CheckLogin
class QyMatchFilterActivity : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * Because it is launched for a result with request code 0, the caller receives whatever
         * result onActivityResult forwards.
         */
        fun start(activity: Activity) {
            activity.startActivityForResult(createIntent(activity), 0)
        }

        fun createIntent(context: Context): Intent {
            return Intent(context, QyMatchFilterActivity::class.java)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Pass the picked match (1000 or 2000) back to the caller
        if (data != null && (resultCode == 1000 || resultCode == 2000)) {
            // The incoming result is finished with unchanged, so the caller sees the same code and
            // extras, including the match.
            setResult(resultCode, data)
            finish()
        }
    }

    override fun onClick(v: View?) {
        // A left-tab click selects page 0 and a right-tab click selects page 1. Other views are
        // ignored.
        when (v?.id) {
            R.id.tv_left -> selectTab(0)
            R.id.tv_right -> selectTab(1)
        }
    }

    private var viewPager: NoScrollViewPager? = null
    private var pagerAdapter: ViewPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.match_filter_activity)
        setupViews()
        setupPager(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The call runs on every resume, not only once in onCreate.
        LoginManager.loadGroups(true)
    }

    private fun setupViews() {
        findViewById<TextView>(R.id.tv_left)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_right)?.setOnClickListener(this)
        // This cast assumes that the view with this id is a NoScrollViewPager and fails otherwise.
        viewPager = findViewById<View>(com.deesport.R.id.bfb) as NoScrollViewPager
    }

    private fun setupPager(savedInstanceState: Bundle?) {
        bindBackButton()
        val adapter = ViewPagerAdapter(supportFragmentManager)
        // findFragmentAt recovers the page fragments that the manager restored after recreation,
        // and new ones are created only when none exists. Without this, duplicate fragments would
        // be attached.
        adapter.addPage("0", supportFragmentManager.findFragmentAt(findViewById<NoScrollViewPager>(com.deesport.R.id.bfb), 0)
                ?: QyMatchFilterViewpagerFragment.newInstance(MatchFilterType.On.create()), "0")
        adapter.addPage("1", supportFragmentManager.findFragmentAt(findViewById<NoScrollViewPager>(com.deesport.R.id.bfb), 1)
                ?: QyMatchFilterViewpagerFragment.newInstance(MatchFilterType.Off.create()), "1")
        pagerAdapter = adapter
        // Swiping is turned off, so pages change only through selectTab.
        viewPager?.setNoScroll(true)
        viewPager?.setAdapter(pagerAdapter)
        // The first tab is selected on every creation, including after recreation, so the page
        // that was showing is not restored.
        selectTab(0)
    }

    private fun selectTab(kind: Int) {
        findViewById<TextView>(R.id.tv_left)?.isSelected = false
        findViewById<TextView>(R.id.tv_right)?.isSelected = false
        // Any value other than 0 selects the right tab and page 1.
        if (kind == 0) {
            findViewById<TextView>(R.id.tv_left)?.isSelected = true
            viewPager?.setCurrentItem(0)
        } else {
            findViewById<TextView>(R.id.tv_right)?.isSelected = true
            viewPager?.setCurrentItem(1)
        }
    }
}
