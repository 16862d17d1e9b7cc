/*
 * Shows two tabs, information and notifications, above a ViewPager2 whose pages are a
 * MyMsgFragment factory instance and a MyNotifyFragment in that order. Listeners keep tab and page
 * in step in both directions. The title bar's right image and right button act on whichever
 * fragment is the pager's current page. The image calls that fragment's view model onStart, and
 * the button calls its onClear ("one key been read"). The current page is found by indexing the
 * adapter's fragments list with currentItem, so the list order must match the tab order.
 */
package com.braviro.mobile.score.activity.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.model.SimpleTabItem
import com.flyco.tablayout.listener.OnTabSelectListener
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.my.MyMsgPagerAdapter
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.my.MyMsgFragment
import com.braviro.mobile.score.fragment.my.MyMsgFragmentFactory as MyMsgTabFragment
import com.braviro.mobile.score.fragment.my.MyNotifyFragment
import com.braviro.mobile.score.widget.CustomTopTitle
import com.braviro.mobile.score.widget.imageview.ClickImageView
import base.common.library.core.extension.view.setTextColorStateListRes
import base.common.library.core.extension.view.setViewVisible
/**
 * 我的消息
 */
class MyMsgActivity : BaseActivity() {
    companion object {
        fun start(context: Context?) {
            context?.startActivity(newIntent(context))
        }

        fun newIntent(context: Context?): Intent {
            return Intent(context, MyMsgActivity::class.java)
        }
    }

    private fun initViews() {
        val cttTitle: CustomTopTitle = findViewById(R.id.ctt_title)
        cttTitle.setTitleRes(R.string.my_msg_title)
            .setImageRightRes(R.drawable.icon_title_del)
            .setImageRightClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    (findViewById<ViewPager2>(R.id.viewPager).adapter as? MyMsgPagerAdapter)?.let {
                        // currentItem is 0 for the message page and 1 for the notify page, which
                        // are the positions of the two fragments in the list passed to the
                        // adapter.
                        val fragment = it.fragments[findViewById<ViewPager2>(R.id.viewPager).currentItem]
                        if (fragment is MyMsgFragment) {
                            // MyMsgFragment's view model is read directly from its _viewModel
                            // field, while MyNotifyFragment's comes from a getter. Any other
                            // fragment type is ignored.
                            fragment._viewModel.onStart()
                        } else if (fragment is MyNotifyFragment) {
                            fragment.getViewModel().onStart()
                        }
                    }
                }

            })
            .setRightButtonRes(R.string.one_key_been_read)
            .setRightButtonClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    (findViewById<ViewPager2>(R.id.viewPager).adapter as? MyMsgPagerAdapter)?.let {
                        // Same lookup as the delete click, so both buttons always target the page
                        // the user is looking at.
                        val fragment = it.fragments[findViewById<ViewPager2>(R.id.viewPager).currentItem]
                        if (fragment is MyMsgFragment) {
                            fragment._viewModel.onClear()
                        } else if (fragment is MyNotifyFragment) {
                            fragment.getViewModel().onClear()
                        }
                    }
                }

            })

        // Both right-hand title controls are made visible, and the button is restyled with
        // selector background and text colours. The button's layout params are read as
        // LinearLayout.LayoutParams, so its parent must be a LinearLayout.
        cttTitle.findViewById<ClickImageView>(com.deesport.R.id.n0).setViewVisible(true)
        cttTitle.findViewById<TextView>(com.deesport.R.id.mw).setViewVisible(true)
        cttTitle.findViewById<TextView>(com.deesport.R.id.mw).setBackgroundResource(R.drawable.selector_bg_top_button)
        cttTitle.findViewById<TextView>(com.deesport.R.id.mw).setTextColorStateListRes(R.color.selector_color_top_button)
        (cttTitle.findViewById<TextView>(com.deesport.R.id.mw).layoutParams as LinearLayout.LayoutParams).marginEnd = 0

        // Tab positions 0 and 1 line up with the pager's two pages, because each listener passes
        // the position straight across.
        findViewById<CommonTabLayout>(R.id.tabLayout).setTabData(arrayListOf(
                SimpleTabItem(getString(R.string.information)),
                SimpleTabItem(getString(R.string.qiuba_notify))))
        findViewById<CommonTabLayout>(R.id.tabLayout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int, tabTag: String?) {
                findViewById<ViewPager2>(R.id.viewPager).currentItem = position
            }

            // Tapping the already selected tab does nothing.
            override fun onTabReselect(position: Int, tabTag: String?) {
            }
        })

        // An adapter is created only when the pager has none.
        if (findViewById<ViewPager2>(R.id.viewPager).adapter == null) {
            findViewById<ViewPager2>(R.id.viewPager).adapter =
                MyMsgPagerAdapter(this, arrayListOf(MyMsgTabFragment.newInstance(), MyNotifyFragment()))
        }
        // Swiping the pager updates the selected tab. When the change started from a tab tap, this
        // just sets the same position again.
        findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                findViewById<CommonTabLayout>(R.id.tabLayout).currentTab = position
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain ctt_title, tabLayout and viewPager, because initViews looks them
        // up without null checks.
        setContentView(R.layout.my_activity_msg)
        initViews()
    }
}
