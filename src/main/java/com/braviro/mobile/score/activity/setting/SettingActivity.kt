/*
 * Builds a settings screen whose pager holds a football page and a basketball page. The user can
 * switch between them with two top tabs, or, when the caller passes a specific initialType, the
 * tabs are hidden and a single title is shown. onCreate must read the starting type before
 * initViews, because initViews picks the first page from currentType. Page changes update
 * currentType and the tab checked states. A non-zero value from the football fragment's
 * navigateEvent is returned to the caller as the activity result.
 */
package com.braviro.mobile.score.activity.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.base.ViewPagerAdapter
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.fragment.setting.SettingFragment
import com.braviro.mobile.score.fragment.setting.SettingFragmentFactory
import com.braviro.mobile.score.model.base.BallKind.BallKindFootball
import com.braviro.mobile.score.model.base.BallKind.BasketballKind
import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener as SimpleViewPagerOnChange
import com.braviro.mobile.score.model.base.Sport.BasketballSport
import com.braviro.mobile.score.model.base.Sport.FootballSport
import com.braviro.mobile.score.rrod.findFragmentAt
import com.braviro.mobile.score.widget.viewpager.NoScrollViewPager
import kotlinx.android.synthetic.main.common_title_two_type_viewpager.*

/**
 * 设置页
 */
class SettingActivity : BaseActivity() {

    /**
     * 当前的类型
     */
    private var currentType: Int = BallKindFootball.value

    private val viewPagerAdapter by lazy { ViewPagerAdapter(supportFragmentManager) }

    /**
     * 足球设置频道
     */
    private val footballFragment by lazy {
        (findFragmentAt(supportFragmentManager, view_pager, 0)
                ?: SettingFragmentFactory.create(FootballSport.value, ScoreApplication.langType)) as SettingFragment
    }

    /**
     * 篮球设置频道
     */
    private val basketballFragment by lazy {
        (findFragmentAt(supportFragmentManager, view_pager, 1)
                ?: SettingFragmentFactory.create(BasketballSport.value, ScoreApplication.langType)) as SettingFragment
    }

    // A zero value leaves the activity result untouched. Any other value, for example 2, is
    // returned with RESULT_OK under the "settingResult" extra, and a later non-zero value replaces
    // an earlier one.
    private val resultObserver = Observer<Int> {
        //0 没改变   其他有改动
        if (it != 0) {
            val intent = Intent()
            intent.putExtra("settingResult", it)
            setResult(RESULT_OK, intent)
        }
    }

    /** The sport the screen opens on (BallKind value); -1 offers both. */
    private val initialType: Int
        get() = intent.getIntExtra("initialType", -1)

    private fun initCurrentType() {
        // When the extra is absent, currentType becomes -1, which matches neither sport, so the
        // default selection below falls to the football page.
        currentType = initialType
    }

    private fun initViews() {
        if (initialType == -1) {//足球、篮球都可切换
            ctv_left.setText(R.string.football)
            ctv_right.setText(R.string.basketball)
            ctv_left.setOnClickListener { view_pager.currentItem = 0 }//告诉监听者触发了
            ctv_right.setOnClickListener { view_pager.currentItem = 1 }
        } else {//只显示单一球类
            cl_type.visibility = View.GONE
            tv_title.setText(R.string.manage)
            view_pager.setNoScroll(true)
        }

        // Pages are added football first, so position 0 is football and position 1 is basketball;
        // the page listener and the default selection both rely on this order.
        view_pager.apply {
            viewPagerAdapter.addPageByTitle(ResUtils.getString(R.string.football), footballFragment)
            viewPagerAdapter.addPageByTitle(ResUtils.getString(R.string.basketball), basketballFragment)
            adapter = viewPagerAdapter

            addOnPageChangeListener(object : SimpleViewPagerOnChange() {
                // Keeps currentType and both tabs in step on every page change, including those
                // caused by the tab clicks that set currentItem.
                override fun onPageSelected(position: Int) {
                    //监听ViewPager页面切换切换顶部
                    currentType = if (position == 1) {
                        BasketballKind.value
                    } else {
                        BallKindFootball.value
                    }
                    //足球
                    ctv_left.isChecked = (currentType == BallKindFootball.value)
                    //篮球
                    ctv_right.isChecked = (currentType == BasketballKind.value)
                }
            })
        }

        //设置默认情况选中
        if (currentType == BasketballKind.value) {//篮球
            view_pager.setCurrentItem(1)
            ctv_right.isChecked = true
        } else {//足球
            // Also taken when currentType is -1, the value used when both sports are offered.
            view_pager.setCurrentItem(0)
            ctv_left.isChecked = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_title_two_type_viewpager)

        initCurrentType()
        initViews()

        //结果监听
        MutableLiveData<Int>().observe(this@SettingActivity, resultObserver)
        // Observing is deferred with post and guarded by isAdded, so the football fragment's view
        // model is read only once that fragment is attached; if it is not yet added at that
        // moment, no observer is registered.
        view_pager.post {
            if (footballFragment.isAdded) footballFragment.majorItemVM.navigateEvent.observe(this@SettingActivity, resultObserver)
        }
    }

}
