/*
 * Fills a CommonTabLayout with tagged tabs and sends each tab tap to whichever view model is
 * assigned at that moment. It also mirrors the follow count from the application's shared data
 * view model onto the Follow tab. The click handler and the count observer both find tabs by their
 * string tags. The count observer is tied to the given lifecycle owner, so LiveData stops
 * delivering updates to it once that owner is destroyed.
 */
package com.braviro.mobile.score.view.holder.vcai

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.model.SimpleTabItem
import com.flyco.tablayout.listener.OnTabSelectListener
import com.flyco.tablayout.listener.CustomTabEntity
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.main.vcai.VCaiView as VCaiIndexVMS
import com.braviro.mobile.score.widget.textview.SuperTextView

class VCaiIndexTabVH(tabLayout: CommonTabLayout, private val owner: LifecycleOwner) {

    /**
     * The listener reads this on every tap, so a later assignment takes effect without registering
     * the listener again; while it is null, taps do nothing.
     */
    var viewModel: VCaiIndexVMS? by TabViewModelProperty(null)

    init {
        val tabs = ArrayList<CustomTabEntity>()
        // The Rank tab is added only when this flag is on, so tab positions shift; the listener
        // therefore matches tags, not positions.
        if (ReviewFeatures.isVEnabled) {
            tabs.add(SimpleTabItem(LanguageHelper.instance.getString(R.string.vcai_index_rank),
                    "Rank",
                    false,
                    null,
                    R.drawable.vcai_icon_index_rank
            ))
        }
        tabs.add(SimpleTabItem(LanguageHelper.instance.getString(R.string.vcai_index_filter),
                "Filter",
                false,
                null,
                R.drawable.vcai_icon_index_filter
        ))
        tabs.add(SimpleTabItem(LanguageHelper.instance.getString(R.string.vcai_index_follow),
                "Follow",
                false,
                null,
                R.drawable.vcai_icon_index_follow
        ))

        // 自定义 TabView
        tabLayout.setTabData(tabs, R.layout.vcai_index_tab_view)

        // 标签点击事件
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int, tabTag: String?) {
                // A repeated tap on the same tab opens the same screen again, just as the first
                // tap did.
                onTabSelect(position, tabTag)
            }

            override fun onTabSelect(position: Int, tabTag: String?) {
                // An unknown or null tag falls through with no action.
                when (tabTag) {
                    "Rank" -> {
                        viewModel?.openRank()
                    }
                    "Filter" -> {
                        viewModel?.openFilter()
                    }
                    "Follow" -> {
                        viewModel?.openFollow()
                    }
                }
            }
        })

        // 关注消息刷新
        ScoreApplication.getInstance().appDataVM.newFollowCount().observe(owner, object : Observer<Int?> {
            override fun onChanged(count: Int?) {
                // A null count leaves the tab display as it was.
                if (count != null) {
                    if (ScoreApplication.showDotBadge) {
                        if (count > 0) {
                            tabLayout.showDot("Follow")
                        } else {
                            tabLayout.hideMsg("Follow")
                        }
                    } else {
                        // Otherwise a text badge inside the custom tab view shows the count, for
                        // example 3 formatted into the new-message string. The badge is hidden
                        // when the count is zero or below.
                        val tabView = tabLayout.getTabView("Follow")
                        if (count > 0) {
                            tabView.findViewById<SuperTextView>(R.id.stv_tips).visibility = View.VISIBLE
                            tabView.findViewById<SuperTextView>(R.id.stv_tips).text = ResUtils.getFormattedString(R.string.vcai_index_new_msg_count, count)
                        } else {
                            tabView.findViewById<SuperTextView>(R.id.stv_tips).visibility = View.GONE
                        }
                    }
                }
            }
        })
    }

}
