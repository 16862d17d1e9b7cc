/*
 * Sets up the football analysis screen by building the tab titles and then the pages in matching
 * order: live, then probability in odds mode, then analysis, then odds in odds mode.
 */
package com.braviro.mobile.score.activity.fenxi

import com.flyco.tablayout.model.SimpleTabItem
import com.flyco.tablayout.listener.CustomTabEntity
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.fenxi.base.BaseZqFenXi
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.fragment.fenxi.zq.AnalysisFragment
import com.braviro.mobile.score.fragment.fenxi.zq.PercentFragment
import com.braviro.mobile.score.fragment.match.football.live.newInstance
import com.braviro.mobile.score.common2.NavTarget

/**
 * Package com.braviro.mobile.score.activity.fenxi
 *
 * 足球新版分析
 */
class ZqNewFenXi : BaseZqFenXi() {
    override fun setupContent() {

        val tabEntities = arrayListOf<CustomTabEntity>()
        tabEntities.add(SimpleTabItem(ResUtils.getString(R.string.tabLive)))
        // The mode is read once so that tabs and pages agree. With odds mode off the screen has
        // two tabs, live and analysis, and with it on it has four.
        val isOdds = ReviewFeatures.isOdds()
        if (isOdds){
            tabEntities.add(SimpleTabItem(ResUtils.getString(R.string.tabProbability)))
        }
        tabEntities.add(SimpleTabItem(ResUtils.getString(R.string.tabAnalysis)))
        if (isOdds){
            tabEntities.add(SimpleTabItem(ResUtils.getString(R.string.tabOdds)))
        }
        tabLayout.setTabData(tabEntities)

        //分析页面
        val analysisFragment = AnalysisFragment.newInstance(match, pageFrom)
        //直播
        val footballLive = newInstance(match)
        pagerAdapter.addPage("直播", footballLive, NavTarget.FenXiToZqAirLive.toString())
        if (isOdds){
            //概率
            val percentFragment = PercentFragment.newInstance(match)
            pagerAdapter.addPage("概率", percentFragment, NavTarget.FenXiToZqPercent.toString())
        }
        pagerAdapter.addPage("分析", analysisFragment, NavTarget.FenXiToZqAnalysis.toString())
        // The odds content goes last, matching the final tab added above.
        if (isOdds){
            addOddsPage()
        }

    }
}
