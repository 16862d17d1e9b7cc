/*
 * Shows a pull-to-refresh list of basketball matches for one league and hands the tapped match
 * back to the hosting activity. initView creates a BasketballMatchParser for the league, gives the
 * adapter its match list and starts a refresh. The refresh listener calls requestData, which posts
 * a request tagged "refresh". upload passes the reply to the parser and reports the outcome to the
 * list, and dispatchTag ends the activity with the chosen match. The league id, name and
 * match-state filter are read in onCreate, so they must be in place before initView builds the
 * parser.
 */
package com.braviro.mobile.score.fragment.qiuyou

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuyou.QyChooseBbMatchAdapter
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.fragment.BaseLRecycleViewFragment
import com.braviro.mobile.score.interfaces.OnTagClickListener as ItemClickListener
import com.braviro.mobile.score.interfaces.Uploader
import com.braviro.mobile.score.model.qiuyou.QyBasketballMatch
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.rrorg.egggg.BasketballMatchParser
import com.braviro.mobile.score.widget.refresh.LRecyclerNoDataHeaderView

/**
 * The fragment is passed as `this` to its adapter and to NetRequest, so row taps arrive in
 * dispatchTag and network replies arrive in upload.
 */
class QyChooseBbMatchFragment : BaseLRecycleViewFragment(), ItemClickListener, Uploader,
    LeagueTitleProvider {

    var dataSource: BasketballMatchParser? = null
    private var noDataHeaderView: LRecyclerNoDataHeaderView? = null
    var adapter6: QyChooseBbMatchAdapter? = null
    private var leagueId: Int = 0
    private var leagueName = ""
    /**
     * This filter value goes into the in-play URL; it starts as MatchFilterType.On.create() when
     * no argument or saved value supplies one.
     */
    private var matchState: Int = MatchFilterType.On.create()

    private fun initView() {
        dataSource = BasketballMatchParser(leagueId)
        context?.let { context ->
            adapter6 = QyChooseBbMatchAdapter(context, this, this)
            // This must come after the parser is created, or the adapter would receive a null list
            // reference.
            adapter6?.dataListPointer = dataSource?.matches
            setupAdapter(adapter6)
            noDataHeaderView = LRecyclerNoDataHeaderView(context.applicationContext)
            noDataHeaderView?.setNoDataHint(ResUtils.getString(R.string.tvNoData))
            recyclerView.setResultHeaderView(noDataHeaderView)
            initList()
        }
        recyclerView.setLoadMoreEnabled(false)
        // The listener is registered before refresh(true) so that the first refresh already
        // triggers requestData.
        recyclerView.setOnRefreshListener { requestData() }
        recyclerView.refresh(true)
    }

    private fun requestData() {
        NetRequest(
            this, 0, "refresh", "",
            ApiUrls.getLqInPlayMatchesUrl(ScoreApplication.langType, matchState)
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
        // Replies that arrive after the page is no longer alive are dropped, so the parser and
        // list are not touched then.
        if (!isPageAlive()) return
        when (requestTag) {
            "refresh" -> {
                dataSource?.parseMatches(resultData, leagueName)
                // Only status 0 counts as success; if dataSource is null the comparison is false,
                // so the failure branch runs and shows the parser's message.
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
     * The id argument is ignored; the result is always the single league name this fragment was
     * created with.
     */
    override fun getLeagueName(leagueId: Int): String {
        return leagueName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (savedInstanceState ?: arguments)?.let {
            // Saved state takes precedence over arguments, and both use the same keys. A missing
            // id reads as 0, and a missing name becomes an empty string.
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
                // A click counts only if the item is a QyBasketballMatch and the page is alive; it
                // returns the match under "match" with result code 2000 and closes the activity.
                if (item is QyBasketballMatch && isPageAlive()) {
                    val intent = Intent()
                    intent.putExtra("match", item)
                    activity?.setResult(2000, intent)
                    activity?.finish()
                }
            }
        }
    }

    companion object {
        /**
         * The values are stored under the same keys that onCreate and onSaveInstanceState use.
         */
        fun newInstance(
            leagueId: Int, leagueName: String,
            matchState: Int = MatchFilterType.On.create()
        ): Fragment {

            return QyChooseBbMatchFragment().apply {
                arguments = Bundle().apply {
                    putInt("id", leagueId)
                    putString("single_string_tag", leagueName)
                    putInt("single_integer_tag", matchState)
                }
            }
        }
    }
}
