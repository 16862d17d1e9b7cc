/*
 * Shows one football match's odds detail screen. The header holds the team names, the score and a
 * title chosen by company, and six tabs each hold a fragment for one odds type. Callers launch it
 * through the companion methods, which pack the match data into Intent extras. onCreate reads
 * those extras into fields before it builds any views. The tab strip and the ViewPager keep each
 * other in step through listeners in both directions, and live score pushes overwrite the status
 * and score fields and then redraw the score.
 */
package com.braviro.mobile.score.activity.odds.football

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import base.common.library.core.extension.view.setTextColorRes
import gggd.rpd.topped.stdgge.util.NumberUtil
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.model.SimpleTabItem
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.base.ViewPagerAdapter
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.CommonUtils as Tools
import com.braviro.mobile.score.fragment.odds.football.FbOddsDetailFragmentFactory as FbOddsFragment
import com.braviro.mobile.score.utils.ScoreUpdateUtils as ScoreUpdates
import com.braviro.mobile.score.model.Zq_Match
import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener as SimpleViewPagerOnChange
import com.braviro.mobile.score.common2.OddsCompany
import com.braviro.mobile.score.model.odds.OddsKind as Odds
import com.braviro.mobile.score.model.other.ScoreUpdate
import com.braviro.mobile.score.widget.CustomTopTitle
import kotlinx.android.synthetic.main.activity_odds_detail.*

/**
 * 足球赔率详情
 */
class FbOddsDetailActivity : BaseActivity() {
    private var matchId: Int = 0
    private var status: Int = 0
    private var homeTeam: String = ""
    private var guestTeam: String = ""
    private var homeScore: String = ""
    private var guestScore: String = ""
    private var matchTime: String = ""
    // Only a fallback: readIntent overwrites it, and setupViewPager then treats it as the index of
    // the tab to open first.
    private var dataType: Int = Odds.OddsKind0.value
    private var companyId: Int = OddsCompany.CrownCompany.companyId

    // These three arrays are read in parallel by index, so index 3 gives the title "半总进球", odds
    // type 2 and flag true; setupViewPager builds nothing unless all three have the same length.
    private val tabTitles = arrayOf("全让球", "半让球", "全总进球", "半总进球", "全胜平负", "半胜平负")
    private val oddsTypes = arrayOf(1, 1, 2, 2, 4, 4)
    private val hotFlags = arrayOf(false, true, false, true, false, true)

    // Built lazily on first use in setupViewPager, on the activity's supportFragmentManager.
    private val pagerAdapter: ViewPagerAdapter by lazy { ViewPagerAdapter(supportFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_odds_detail)

        // Must run before initView, because the header text, the title choice and the fragment
        // arguments all read these fields.
        readIntent()
        initView()
    }

    private fun readIntent() {
        // Each key here must match the key written by buildIntent, or the field gets whatever
        // Tools returns for an absent extra.
        matchId = Tools.getIntExtra(intent, "matchId")
        status = Tools.getIntExtra(intent, "status")
        homeTeam = Tools.getStringExtra(intent, "homeTeam")
        guestTeam = Tools.getStringExtra(intent, "guestTeam")
        homeScore = Tools.getStringExtra(intent, "homeScore")
        guestScore = Tools.getStringExtra(intent, "guestScore")
        matchTime = Tools.getStringExtra(intent, "matchTime")
        dataType = Tools.getIntExtra(intent, "dataType")
        companyId = Tools.getIntExtra(intent, "companyId")
    }

    // A playing status shows the pushed or passed scores, for example "2" and "1" become "2:1",
    // tinted with the status colour; any other status shows the vs string.
    private fun updateScoreDisplay() {
        if (Zq_Match.isPlayingStatus(status)) {
            tv_score.text = "$homeScore:$guestScore"
            tv_score.setTextColorRes(Zq_Match.getStatusColor(status))
        } else {
            tv_score.setText(R.string.vs)
        }

    }

    private fun initView() {

        // Only these two company ids change the title; any other id keeps whatever title the
        // layout sets.
        if (companyId == OddsCompany.Bet365Company.companyId) {
            ctt_title.setTitle("365现场数据")
        } else if (companyId == OddsCompany.CrownCompany.companyId) {
            ctt_title.setTitle("Crown现场数据")
        }

        tv_home.text = homeTeam
        tv_guest.text = guestTeam
        updateScoreDisplay()

        setupViewPager()
    }

    private fun setupViewPager() {
        // Stops before any tab or page is added if the parallel arrays' lengths differ.
        if (tabTitles.size != oddsTypes.size || tabTitles.size != hotFlags.size) {
            return
        }

        val tabEntities = ArrayList<CustomTabEntity>()
        for (tabTitle in tabTitles) {
            tabEntities.add(SimpleTabItem(tabTitle))
        }


        tabLayout.setTabData(tabEntities)
        // Sends tab taps to the pager; reselecting a tab does nothing.
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int, tabTag: String?) {
                view_pager.currentItem = position
            }

            override fun onTabReselect(position: Int, tabTag: String?) {
            }
        })

        for (i in oddsTypes.indices) {
            // Each page gets its own fragment, built from the shared match and company plus that
            // index's odds type and flag.
            pagerAdapter.addPageByTitle(tabTitles[i], FbOddsFragment.newInstance(matchId, companyId, oddsTypes[i], hotFlags[i]))
        }

        // With six pages, a limit of 5 keeps every page alive from any position, so switching tabs
        // never recreates a fragment.
        view_pager.offscreenPageLimit = 5
        view_pager.adapter = pagerAdapter
        // Mirrors swipes back to the tab strip, closing the two-way sync begun by the tab
        // listener.
        view_pager.addOnPageChangeListener(object : SimpleViewPagerOnChange() {
            override fun onPageSelected(position: Int) {
                tabLayout.currentTab = position
            }
        })
        // An index outside 0..5, such as -1 or 6, is ignored and the first page stays selected;
        // dataType 4 opens tab and page 4.
        if (dataType >= 0 && dataType < tabTitles.size) {
            tabLayout.currentTab = dataType
            view_pager.currentItem = dataType
        }
    }


    // The display is redrawn even when the list is null or has no entry for this match, in which
    // case it shows the last known values.
    override fun onScoreList(list: List<ScoreUpdate>?) {
        super.onScoreList(list)
        if (list != null) {
            // Looks up by matchId as received, which startFromMatch sets to the numeric id.
            val scoreUpdate = ScoreUpdates.findScoreUpdate(list, 1, matchId.toString())
            if (scoreUpdate != null) {
                status = NumberUtil.parseIntOrZero(scoreUpdate.statusCode)
                homeScore = scoreUpdate.homeScore
                guestScore = scoreUpdate.awayScore
            }
        }
        updateScoreDisplay()
    }


    companion object {
        /**
         * The match's string id is turned into an Int here, and its awayName becomes guestTeam.
         */
        fun startFromMatch(context: Context, match: Zq_Match, dataType: Int, companyId: Int = OddsCompany.CrownCompany.companyId) {
            start(context, NumberUtil.parseIntOrZero(match.matchId), match.status,
                    dataType, match.homeName, match.awayName,
                    match.homeScore, match.guestScore, match.matchTime, companyId)
        }

        /**
         * Only builds the intent through buildIntent and starts it with the given context.
         */
        fun start(context: Context, matchId: Int, status: Int, dataType: Int,
                  homeTeam: String?, guestTeam: String?, homeScore: String?, guestScore: String?, matchTime: String?, companyId: Int = OddsCompany.CrownCompany.companyId) {
            context.startActivity(buildIntent(context, matchId, status, dataType, homeTeam, guestTeam, homeScore, guestScore, matchTime, companyId))
        }

        /**
         * The extra keys here mirror the ones readIntent reads, so a key renamed in one place must
         * be renamed in the other.
         */
        fun buildIntent(context: Context?, matchId: Int, status: Int, dataType: Int,
                        homeTeam: String?, guestTeam: String?, homeScore: String?, guestScore: String?, matchTime: String?, companyId: Int = OddsCompany.CrownCompany.companyId): Intent {
            val intent = Intent(context, FbOddsDetailActivity::class.java)
            intent.putExtra("matchId", matchId)
            intent.putExtra("status", status)
            intent.putExtra("dataType", dataType)
            intent.putExtra("homeTeam", homeTeam)
            intent.putExtra("guestTeam", guestTeam)
            intent.putExtra("homeScore", homeScore)
            intent.putExtra("guestScore", guestScore)
            intent.putExtra("matchTime", matchTime)
            intent.putExtra("companyId", companyId)
            return intent
        }
    }
}
