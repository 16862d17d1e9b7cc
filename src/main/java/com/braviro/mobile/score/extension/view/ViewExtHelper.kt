/*
 * View extensions for a badge and for date tabs. setupLayoutParams styles a MsgView as a red 16dp
 * square pinned to the top-right of a RelativeLayout parent. addDateTab inflates a custom tab
 * showing a day label over an MM-dd subtitle, appends it to a TabLayout, and selects it when its
 * date string equals the selected one. All three ViewExtHelper methods forward to addDateTab.
 */
package com.braviro.mobile.score.extension.view

import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.flyco.tablayout.widget.MsgView
import com.google.android.material.tabs.TabLayout
import com.braviro.mobile.score.R
import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.DateUtil
import java.util.Date

/**
 * view 扩展 => 设定msgview的默认颜色和位置, 以及其他默认参数设置
 */
fun MsgView.setupLayoutParams(): MsgView {
    val scale = resources.displayMetrics.density
    // Converts 16dp to pixels and truncates; at density 2.75 this gives 44.
    val dp16 = (16 * scale).toInt()

    setBackgroundColor(ColorHelper.getInstance().getColorInt(R.color.bg_tag_red))
    // These params assume the MsgView's parent is a RelativeLayout.
    val lp = RelativeLayout.LayoutParams(dp16, dp16)
    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
    // These margins are raw pixels, not dp, so they do not scale with density.
    lp.setMargins(0, 8, 8, 0)
    layoutParams = lp
    setPadding(0, 0, 0, 0)
    return this
}

/**
 * 设置tab的日期
 */
fun TabLayout.addDateTab(dateStr: String, selectDate: String) {
    // attachToRoot is false because the tab, not the inflater, attaches the view.
    val tabView = LayoutInflater.from(context).inflate(R.layout.tab_sub_title_item_layout_4date, this, false)
    // dateStr is expected in yyyy-MM-dd form.
    val date: Date = DateUtil.parseDate(dateStr, "yyyy-MM-dd")
    // This is plain string equality, so selectDate must use the same format as dateStr.
    val isSelected = dateStr == selectDate
    val title = tabView.findViewById<TextView>(R.id.tv_title)
    title.text = DateUtil.formatDayLabel(date)
    val subTitle = tabView.findViewById<TextView>(R.id.tv_sub_title)
    subTitle.text = DateUtil.formatDate(date, "MM-dd")
    val tab = this.newTab().setCustomView(tabView)
    this.addTab(tab)
    // addTab already selects the first tab added to an empty layout, so this matters only for
    // later tabs.
    if (isSelected) {
        this.selectTab(tab)
    }
}

/**
 * The date tab helper for callers that name it ViewExtHelper.x(tabLayout, ...).
 */
object ViewExtHelper {

    @JvmStatic
    fun addDateTab(tabLayout: TabLayout, dateStr: String, selectDate: String) = tabLayout.addDateTab(dateStr, selectDate)

    @JvmStatic
    fun addTab(tabLayout: TabLayout, dateStr: String, selectDate: String) = tabLayout.addDateTab(dateStr, selectDate)

    @JvmStatic
    fun setupTab(tabLayout: TabLayout, dateStr: String, selectDate: String) = tabLayout.addDateTab(dateStr, selectDate)
}
