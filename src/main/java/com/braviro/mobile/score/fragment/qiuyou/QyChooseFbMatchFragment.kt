/*
 * Shows a refreshable list of football matches for one league and returns the match the user taps
 * to the activity that hosts it. When the view is created, a FootballMatchParser is built for the
 * league id, and the adapter is given its dataList. A refresh is then started; its listener posts
 * a "refresh" request to the in-play URL for the current language and match-state filter. The
 * reply reaches upload, which parses it with the league name and tells the list whether loading
 * succeeded. A row tap goes to dispatchTag, which sets the activity result and finishes.
 */
package com.braviro.mobile.score.fragment.qiuyou

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuyou.QyChooseFbMatchAdapter
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.fragment.BaseLRecycleViewFragment
import com.braviro.mobile.score.interfaces.OnTagClickListener as ItemClickListener
import com.braviro.mobile.score.interfaces.Uploader
import com.braviro.mobile.score.model.qiuyou.QyFootballMatch
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.parser.qiuyou.FootballMatchParser
import com.braviro.mobile.score.widget.refresh.LRecyclerNoDataHeaderView

/**
 * The fragment is both the click target and the request callback: it passes itself to the adapter
 * and to NetRequest.
 */
class QyChooseFbMatchFragment : BaseLRecycleViewFragment(), ItemClickListener, Uploader,
    LeagueTitleProvider {

    var dataSource: FootballMatchParser? = null
    private var noDataHeaderView: LRecyclerNoDataHeaderView? = null
    var adapter7: QyChooseFbMatchAdapter? = null

    private var leagueId: Int = 0
    private var leagueName = ""
    /**
     * This filter ends up in the in-play matches URL; without an argument it falls back to
     * MatchFilterType.On.create().
     */
    private var matchState: Int = MatchFilterType.On.create()

    private fun initView() {
        dataSource = FootballMatchParser(leagueId)
        context?.let { context ->
            adapter7 = QyChooseFbMatchAdapter(context, this, this)
            // The parser has to exist first; otherwise the adapter would be given a null list.
            adapter7?.dataListPointer = dataSource?.dataList
            setupAdapter(adapter7)
            noDataHeaderView = LRecyclerNoDataHeaderView(context.applicationContext)
            noDataHeaderView?.setNoDataHint(ResUtils.getString(R.string.tvNoData))
            recyclerView.setResultHeaderView(noDataHeaderView)
            initList()
        }
        recyclerView.setLoadMoreEnabled(false)
        // Setting the listener before refresh(true) ensures the initial refresh issues the
        // request.
        recyclerView.setOnRefreshListener { requestData() }
        recyclerView.refresh(true)
    }

    private fun requestData() {
        NetRequest(
            this, 0, "refresh", "",
            ApiUrls.getInPlayMatchesUrl(
                ScoreApplication.langType,
                matchState
            )
        ).post()
    }

    override fun upload(
        statusCode: String?,
        alertMsg: String?,
        resultData: ByteArray?,
        requestType: Int,
        requestTag: String?,
        extendData: String?
    ) {
        // A reply that arrives once the page is no longer alive is ignored.
        if (!isPageAlive()) return
        when (requestTag) {
            "refresh" -> {
                dataSource?.parse(resultData, leagueName)
                // Status 0 means success; any other status, or a null parser, takes the else
                // branch and toasts the parser's message.
                if (dataSource?.status == 0) {
                    onDataLoaded(0, true, true)
                } else {
                    onDataLoaded(0, true, false)
                    showToast(dataSource?.message)
                }
            }
        }
    }

    /**
     * Whatever id is passed, this returns the one league name held by the fragment.
     */
    override fun getLeagueName(leagueId: Int): String {
        return leagueName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (savedInstanceState ?: arguments)?.let {
            // The saved bundle is checked before arguments, and both share the keys written below.
            // Absent keys fall back to 0, an empty string, or the default filter.
            leagueId = it.getInt("id")
            leagueName = it.getString("single_string_tag") ?: ""
            matchState = it.getInt("single_integer_tag", MatchFilterType.On.create())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("id", leagueId)
        outState.putString("single_string_tag", leagueName)
        outState.putInt("single_integer_tag", matchState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

    }

    override fun dispatchTag(item: Any?, clickTag: String?, paras: String?, view: View?) {
        when (clickTag) {
            "tagItem" -> {
                // Only a QyFootballMatch is accepted. It goes back under "match" with result code
                // 1000, and then the activity finishes.
                if (item is QyFootballMatch && isPageAlive()) {
                    val intent = Intent()
                    intent.putExtra("match", item)
                    activity?.setResult(1000, intent)
                    activity?.finish()
                }
            }
        }
    }

    companion object {
        /**
         * The bundle keys match the ones onCreate and onSaveInstanceState read and write.
         */
        fun newInstance(
            leagueId: Int, leagueName: String,
            matchState: Int = MatchFilterType.On.create()
        ): Fragment {
            return QyChooseFbMatchFragment().apply {
                arguments = Bundle().apply {
                    putInt("id", leagueId)
                    putString("single_string_tag", leagueName)
                    putInt("single_integer_tag", matchState)
                }
            }
        }
    }
}
