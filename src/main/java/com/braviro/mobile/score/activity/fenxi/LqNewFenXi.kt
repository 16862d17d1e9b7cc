/*
 * Sets up the basketball analysis screen by building the tab titles first and then adding pages in
 * the same order: live, statistics, analysis and, in odds mode, the odds content. Tabs and pages
 * are matched by position, so both lists must grow in step.
 */
package com.braviro.mobile.score.activity.fenxi

import com.flyco.tablayout.model.SimpleTabItem
import com.flyco.tablayout.listener.CustomTabEntity
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.fragment.fenxi.lq.AirliveFragment
import com.braviro.mobile.score.fragment.fenxi.lq.AnalysisFragment
import com.braviro.mobile.score.common2.NavTarget

/**
 * Package com.braviro.mobile.score.activity.fenxi
 *
 * 新版分析
 */
class LqNewFenXi : BaseLqFenXiKt() {
    override fun initLayout() {
        val tabList = arrayListOf<CustomTabEntity>()
        tabList.add(SimpleTabItem(ResUtils.getString(R.string.lqTabEvent)))
        tabList.add(SimpleTabItem(ResUtils.getString(R.string.lqTabStatistical)))
        tabList.add(SimpleTabItem(ResUtils.getString(R.string.lqTabAnalysis)))
        //进行替换页面的内容
        if (ReviewFeatures.isOdds()){
            // In odds mode, each review link with a non-empty URL becomes its own tab. For
            // example, links with URLs "", "a" and "b" add two tabs and no odds tab.
            val replaceLinks = reviewLinks
            //过滤掉链接为空的项
            val replaceData = replaceLinks.filter { it.urlString.isNotEmpty() }
            replaceData.forEach { tabList.add(SimpleTabItem(it.name)) }
            // Without replacement links the odds page itself takes this tab (addOddsPage).
            if (replaceData.isEmpty()) tabList.add(SimpleTabItem(ResUtils.getString(R.string.tabOdds)))
        }

        tabLayout.setTabData(tabList)

        // 直播
        val aLiveFragment = AirliveFragment.newInstance(match)
        // 统计
        val tongJiFragment = createStatisticsFragment()
        // 分析
        val analysisFragment = AnalysisFragment.newInstance(match, pageFrom = pageFrom)


        pagerAdapter.addPage("直播", aLiveFragment, NavTarget.FenXiToLqAirLive.toString())
        pagerAdapter.addPage("统计", tongJiFragment, NavTarget.FenXiToLqTongJi.toString())
        pagerAdapter.addPage("分析", analysisFragment, NavTarget.FenXiToLqAnalysis.toString())
        // Odds mode is read again here, so it must give the same answer as in the tab step for the
        // titles and pages to line up.
        if (ReviewFeatures.isOdds()){
            addOddsPage()
        }
    }
}
