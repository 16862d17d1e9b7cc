/*
 * Shows a basketball match's odds detail screen: a header with the team names and either the live
 * score or a "vs" label, above a tab strip and a view pager holding one fragment per odds type.
 * onCreate copies the launch extras into fields, then builds the header and the pages. The tabs
 * and the pager keep each other in step through their listeners. Score pushes arriving in
 * onScoreList refresh the stored status and scores for this match and redraw the header, and the
 * companion builds the launching intent.
 */
package com.braviro.mobile.score.activity.odds.basketball

import android.content.Context
import android.content.Intent
import android.os.Bundle
import base.common.library.core.extension.view.setTextColorRes
import gggd.rpd.topped.stdgge.util.NumberUtil
import com.flyco.tablayout.model.SimpleTabItem
import com.flyco.tablayout.listener.OnTabSelectListener
import com.flyco.tablayout.listener.CustomTabEntity
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.base.ViewPagerAdapter
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.fragment.odds.basketball.BbJcOddsDetailFragmentFactory as OddsFragment
import com.braviro.mobile.score.utils.ScoreUpdateUtils as ScoreUpdateUtil
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.base.BallKind
import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener as SimpleViewPagerOnChange
import com.braviro.mobile.score.model.other.ScoreUpdate
import kotlinx.android.synthetic.main.activity_odds_detail.*

class BbJcOddsDetailActivity : BaseActivity() {
    // Filled in setupTabs with one page per odds type, in tab order.
    private val pagerAdapter by lazy {
        ViewPagerAdapter(supportFragmentManager)
    }
    private val tabTitles by lazy {
        // Lazy because resource strings can't be read while the activity is still being
        // constructed; the order must match oddsTypes.
        arrayOf(getString(R.string.win_lose), getString(R.string.let_points_win_lose), getString(R.string.totalPoints))
    }
    // Odds type shown by each tab, in the order of tabTitles
    private var oddsTypes = arrayOf(111, 112, 114)
    // Fields below keep their defaults until readIntentExtras overwrites them from the launching
    // intent.
    private var matchId = 0
    private var status = 0
    private var homeTeam = ""
    private var guestTeam = ""
    private var homeScore = ""
    private var guestScore = ""
    // Picks the tab shown first; it is looked up by value in oddsTypes, so 112 opens the second
    // tab.
    private var oddsType = 111

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_odds_detail)
        // Must come before initView, which reads the fields these extras fill.
        readIntentExtras()
        initView()
    }

    private fun readIntentExtras() {
        matchId = CommonUtils.getIntExtraDefault(intent, "matchId")
        status = CommonUtils.getIntExtraDefault(intent, "status")
        homeTeam = CommonUtils.getStringExtraSafe(intent, "homeTeam")
        guestTeam = CommonUtils.getStringExtraSafe(intent, "guestTeam")
        homeScore = CommonUtils.getStringExtraSafe(intent, "homeScore")
        guestScore = CommonUtils.getStringExtraSafe(intent, "guestScore")
        oddsType = CommonUtils.getIntExtraDefault(intent, "oddsType")
    }

    private fun initView() {
        ctt_title.setTitleRes(R.string.fenxi_jcodds)
        tv_home.text = homeTeam
        tv_guest.text = guestTeam
        updateScoreView()
        setupTabs()
    }

    private fun updateScoreView() {
        // Only an in-progress status shows the digits, coloured by status; any other status shows
        // the "vs" label instead.
        if (Lq_Match.isInProgress(status)) {
            tv_score.text = "$homeScore:$guestScore"
            tv_score.setTextColorRes(Lq_Match.getStatusColor(status))
        } else {
            tv_score.setText(R.string.vs)
        }
    }

    private fun setupTabs() {
        // Lengths must match because setupTabs indexes tabTitles by each oddsTypes position; on a
        // mismatch no tabs or pages are built.
        if (tabTitles.size != oddsTypes.size) {
            return
        }

        tabLayout.setTabData(ArrayList<CustomTabEntity>().apply {
            tabTitles.forEach { add(SimpleTabItem(it)) }
        })
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int, tabTag: String?) {
            }

            override fun onTabSelect(position: Int, tabTag: String?) {
                // Tab taps drive the pager; the page listener below drives the tab strip back, so
                // swipes and taps stay in step.
                view_pager.currentItem = position
            }
        })

        // Each fragment gets the same matchId and its own odds type, e.g. the third page gets 114
        // under the totalPoints title.
        oddsTypes.forEachIndexed { index, type ->
            pagerAdapter.addPageByTitle(tabTitles[index], OddsFragment.newInstance(matchId, type))
        }

        // A limit equal to the page count keeps every odds fragment alive, so switching tabs does
        // not rebuild them.
        view_pager.offscreenPageLimit = oddsTypes.size
        view_pager.adapter = pagerAdapter
        view_pager.addOnPageChangeListener(object : SimpleViewPagerOnChange() {
            override fun onPageSelected(position: Int) {
                tabLayout.currentTab = position
            }
        })

        // Both views must be set to the same index so the opening tab and page agree.
        tabLayout.currentTab = oddsTypes.indexOf(oddsType)
        view_pager.currentItem = oddsTypes.indexOf(oddsType)
    }

    override fun onScoreList(changes: List<ScoreUpdate>?) {
        super.onScoreList(changes)
        changes?.run {
            // Picks the update for this basketball match, comparing the id as text; with no match
            // the fields stay as they were.
            ScoreUpdateUtil.findScoreUpdate(this, BallKind.BasketballKind.value, matchId.toString())?.let {
                status = NumberUtil.parseIntOrZero(it.statusCode)
                homeScore = it.homeScore
                guestScore = it.awayScore
            }
        }
        // Runs even when changes is null or holds nothing for this match, redrawing from the
        // current fields.
        updateScoreView()
    }

    companion object {
        fun start(context: Context, matchId: Int, status: Int, oddsType: Int, homeTeam: String?, guestTeam: String?,
                  homeScore: String?, guestScore: String?, matchTime: String?) {
            context.startActivity(createIntent(context, matchId, status, oddsType, homeTeam, guestTeam,
                    homeScore, guestScore, matchTime))
        }

        fun startFromMatch(context: Context, match: Lq_Match, oddsType: Int) {
            // The match id is text on Lq_Match and is parsed to the Int this screen uses.
            start(context, NumberUtil.parseIntOrZero(match.matchId), match.matchState, oddsType, match.homeTeam, match.guestTeam,
                    match.homeScore, match.guestScore, match.matchTime)
        }

        fun createIntent(context: Context?, matchId: Int, status: Int, oddsType: Int,
                         homeTeam: String?, guestTeam: String?, homeScore: String?, guestScore: String?,
                         matchTime: String?): Intent {
            // The extra keys written here must match the ones readIntentExtras reads, or the
            // screen opens with default values.
            return Intent(context, BbJcOddsDetailActivity::class.java)
                    .putExtra("matchId", matchId)
                    .putExtra("status", status)
                    .putExtra("oddsType", oddsType)
                    .putExtra("homeTeam", homeTeam)
                    .putExtra("guestTeam", guestTeam)
                    .putExtra("homeScore", homeScore)
                    .putExtra("guestScore", guestScore)
                    .putExtra("matchTime", matchTime)
        }
    }
}
