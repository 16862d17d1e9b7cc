/*
 * Shows the detailed odds list for one match, split into two tabs, with the team names and a live
 * score header above it. The match fields come from the constructor, are written to the
 * saved-state Bundle and read back in onCreate, and change when live score updates arrive. Data
 * flows from the refresh layout's listener through refreshData to the ViewModel, whose LiveData
 * fills the adapter and toggles the empty tip. Choosing a tab sets isRq, copies it into the
 * adapter, and then reloads.
 */
package com.braviro.mobile.score.fragment.fenxi.zq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.flyco.tablayout.model.SimpleTabItem
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.fenxi.JcOddsDetailAdapter
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.extension.view.setupStatus
import com.braviro.mobile.score.fragment.fenxi.zq.viewmodel.JcOddsDetailViewModel
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.other.ScoreUpdate
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.ZqJcOddsDetail
import com.braviro.mobile.score.utils.ScoreUpdateUtils
import base.common.library.core.extension.view.setTextColorRes
import gggd.rpd.topped.stdgge.util.NumberUtil
import kotlinx.android.synthetic.main.fragment_jc_detail.*

class JcDetailFragment(
    var isRq: Boolean = false,
    var status: Int = 0,
    var matchId: String = "",
    var homeTeam: String? = "",
    var awayTeam: String? = "",
    var homeScore: Int = 0,
    var awayScore: Int = 0
) : BaseFragment() {

    // The adapter takes isRq only once, on first use; later tab changes reach it through its isRq.
    private val adapter by lazy { JcOddsDetailAdapter(isRq) }

    // Created on first access and scoped to this fragment, so the same ViewModel and its LiveData
    // outlive a configuration change.
    private val viewModel by lazy { ViewModelProvider(this).get(JcOddsDetailViewModel::class.java) }

    // Starts a refresh on the layout, whose listener from onViewCreated calls refreshData, so this
    // needs the view to exist already.
    override fun onLazyLoad() {
        refreshLayout.autoRefresh()
    }

    override fun onScoreList(changes: List<ScoreUpdate>?) {
        super.onScoreList(changes)
        // Only an update of type 1 for this matchId counts; when none matches, the fields stay as
        // they are, but the header is still redrawn.
        val update = ScoreUpdateUtils.findScoreUpdate(changes, 1, matchId)
        update?.let {
            status = it.eventCode
            homeScore = NumberUtil.parseInt(it.homeScore)
            awayScore = NumberUtil.parseInt(it.awayScore)
        }
        updateScore()
    }

    // Because every constructor parameter has a default, a recreated fragment gets only those
    // defaults, so the real values come back from the Bundle here.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            isRq = savedInstanceState.getBoolean("KEY_PAGE_TYPE", false)
            status = savedInstanceState.getInt("match_status", 0)
            matchId = savedInstanceState.getString("matchid", "")
            homeTeam = savedInstanceState.getString("home_team", "")
            awayTeam = savedInstanceState.getString("away_team", "")
            homeScore = savedInstanceState.getInt("home_score", 0)
            awayScore = savedInstanceState.getInt("away_score", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        this.inflater = inflater
        return inflater.inflate(R.layout.fragment_jc_detail, container, false)
    }

    // Each key must match the one read in onCreate, or the value falls back to its default after
    // recreation.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("KEY_PAGE_TYPE", isRq)
        outState.putInt("match_status", status)
        outState.putString("matchid", matchId)
        outState.putString("home_team", homeTeam)
        outState.putString("away_team", awayTeam)
        outState.putInt("home_score", homeScore)
        outState.putInt("away_score", awayScore)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ctt_title.setTitleRes(R.string.fenxi_jcodds)
        ctt_title.setImageLeftClickListener { requireActivity().finish() }

        tv_home.text = homeTeam
        tv_guest.text = awayTeam
        updateScore()

        setupTabs()

        recyclerView.initNormal(true)
        recyclerView.adapter = adapter

        // Load-more is off, so only a pull or autoRefresh reloads the list.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener { refreshData() }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. INVISIBLE
        // keeps the tip's layout space while rows are shown, and the tip appears only when the
        // list is empty.
        viewModel.detailLiveData.observe(viewLifecycleOwner, Observer<ZqJcOddsDetail> {
            adapter.setItems(it.jcOddsDetailsList)
            tips.visibility = if (it.jcOddsDetailsCount > 0) View.INVISIBLE else View.VISIBLE
        })
        // The load state sets the refresh layout's status through the setupStatus extension.
        viewModel.loadState.observe(viewLifecycleOwner, Observer<LoadState> {
            refreshLayout.setupStatus(it)
        })
    }

    // One tab is built per string in the array, in array order, so position 0 is the first string.
    private fun setupTabs() {
        val list = java.util.ArrayList<CustomTabEntity>()
        resources.getStringArray(R.array.tab_jc_odds_detail).forEach {
            list.add(SimpleTabItem(it))
        }
        tabLayout.setTabData(list)
        // The current tab is set before the listener is attached, so this initial selection does
        // not start a load.
        tabLayout.currentTab = if (isRq) 1 else 0
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int, tabTag: String?) {}

            override fun onTabSelect(position: Int, tabTag: String?) {
                // Any position other than 0 or 1 keeps isRq unchanged, but the list still reloads.
                isRq = when (position) {
                    0 -> false
                    1 -> true
                    else -> isRq
                }
                // The adapter's isRq is updated before reloading, so the new rows render for
                // the selected tab.
                adapter.isRq = isRq
                refreshData()
            }
        })
    }

    private fun updateScore() {
        // apply returns the score string itself and only sets the colour along the way; for
        // example, a playing status with scores 2 and 1 shows "2:1" in that status's colour, while
        // any other status shows "VS".
        tv_score.text = if (Zq_Match.isPlayingStatus(status)) {
            "${homeScore}:${awayScore}".apply {
                tv_score.setTextColorRes(Zq_Match.getStatusColor(status))
            }
        } else {
            "VS"
        }
    }

    // The odds type is 0 on the second tab and 1 on the first
    private fun refreshData() {
        viewModel.loadOddsDetail(matchId, if (isRq) 0 else 1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
