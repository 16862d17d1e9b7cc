/*
 * Shows leagues for one ball kind and match state in a four-column grid that supports
 * pull-to-refresh but has load-more turned off. onCreate takes both values from saved state or
 * arguments, and onViewCreated builds the list and starts a refresh. refresh posts a NetRequest
 * tagged "refresh" to a URL chosen by ball kind. upload turns the byte response into leagues
 * through LeagueListParser, whose leagues list the adapter was given. Tapping a league item comes
 * back through dispatchTag and opens QyChooseMatchActivity with the league and the current
 * filters.
 */
package com.braviro.mobile.score.fragment.qiuyou

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.github.jdsjlzx.ItemDecoration.GridAverageDecoration
import com.github.jdsjlzx.interfaces.OnRefreshListener
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.qiuyou.QyChooseMatchActivity
import com.braviro.mobile.score.adapter.qiuyou.QyMatchFilterAdapter
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.fragment.BaseLRecycleViewFragment
import com.braviro.mobile.score.interfaces.OnTagClickListener as TagDispatcher
import com.braviro.mobile.score.interfaces.Uploader
import com.braviro.mobile.score.rrorg.egggg.LeagueListParser
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.qiuyou.NamedId
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.widget.refresh.LRecyclerNoDataHeaderView

class QyMatchFilterFragment : BaseLRecycleViewFragment(), TagDispatcher, Uploader {
    private var filterAdapter: QyMatchFilterAdapter? = null
    private var dataModel: LeagueListParser? = null
    /**
     * Football by default; onCreate replaces it when a bundle is present.
     */
    private var ballKind = BallKind.BallKindFootball.value
    /**
     * Defaults to MatchFilterType.On.create(), the same default used by onCreate and newInstance.
     */
    private var matchState = MatchFilterType.On.create()
    private var headerView: LRecyclerNoDataHeaderView? = null

    /**
     * Acts only on the "refresh" tag. A parsed status of 0 counts as success. Any other status, or
     * a missing parser, reaches the else branch, which passes false as the last onDataLoaded
     * argument and toasts the parser's message, null when there is no parser.
     */
    override fun upload(
        statusCode: String?,
        alertMsg: String?,
        resultData: ByteArray?,
        requestType: Int,
        requestTag: String?,
        extendData: String?
    ) {
        if (!isPageAlive()) {
            return
        }
        if ("refresh" == requestTag) {
            if (dataModel != null) {
                dataModel!!.parseLeagues(resultData)
            }
            if (dataModel != null && dataModel!!.status == 0) {
                onDataLoaded(0, true, true)
            } else {
                onDataLoaded(0, true, false)
                showToast(dataModel?.message)
            }
        }
    }

    fun refresh() {
        val status = matchState
        // Basketball uses the basketball in-play list, every other kind the football one; both
        // are keyed by language and send the same converted match state.
        val url = if (ballKind == BallKind.BasketballKind.value) {
            ApiUrls.getLqInPlayMatchesUrl(
                ScoreApplication.langType,
                status
            )
        } else {
            ApiUrls.getInPlayMatchesUrl(
                ScoreApplication.langType,
                status
            )
        }
        // The tag "refresh" is the value upload checks before parsing, so a changed tag here must
        // also change there.
        NetRequest(
            this, 0, "refresh", "", url
        ).post()
    }

    fun setupList() {
        // A new parser is made on every view creation, so leagues from an earlier view are not
        // kept.
        dataModel = LeagueListParser()
        filterAdapter = QyMatchFilterAdapter(context, this)
        if (filterAdapter != null) {
            filterAdapter!!.setDataListPointer(dataModel?.leagues)
        }
        setupAdapter(filterAdapter)
        val ctx = context
        if (ctx != null) {
            headerView = LRecyclerNoDataHeaderView(ctx.applicationContext)
            headerView?.setNoDataHint(ResUtils.getString(R.string.tvNoData))
            recyclerView.setResultHeaderView(headerView)
            // The grid layout and no-data header are applied only while a context is attached;
            // with no context the list keeps whatever layout manager it already had.
            val layoutManager = GridLayoutManager(ctx, 4)
            recyclerView.layoutManager = layoutManager
        }
        recyclerView.setHeaderFooterStyle(
            R.color.pull_to_refresh_color_text,
            R.color.pull_to_refresh_color_refresh_time,
            R.color.pull_to_refresh_color_result_tips,
            R.drawable.ic_refresh_rotate,
            R.drawable.ic_refresh_rotate,
            R.drawable.ic_refresh_text_tick,
            R.color.pull_to_refresh_color_progressbar
        )
        // Assigns the base class's adapter property, not filterAdapter directly.
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        val decoration =
            GridAverageDecoration.Builder(context).setHorizontalSpace(R.dimen.dp_10).setLREdgeMode(
                GridAverageDecoration.LREdgeMode.LeftAndRight
            ).includeTBEdge(true).build()
        recyclerView.addItemDecoration(decoration)
        // Only pull-to-refresh triggers requests; there is no next-page request in this fragment.
        recyclerView.setLoadMoreEnabled(false)
        recyclerView.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh() {
                this@QyMatchFilterFragment.refresh()
            }
        })
        // Runs last, after adapter, layout, decoration and refresh listener are all in place.
        recyclerView.refresh(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var argBundle = savedInstanceState;
        if (argBundle == null) {
            argBundle = arguments;
        }
        if (argBundle != null) {
            // Missing keys fall back to the same defaults as the field initializers.
            ballKind = argBundle.getInt("KEY_PAGE_TYPE", BallKind.BallKindFootball.value)
            matchState = argBundle.getInt(
                "single_integer_tag", MatchFilterType.On.create()
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("KEY_PAGE_TYPE", ballKind)
        outState.putInt("single_integer_tag", matchState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
    }

    override fun dispatchTag(item: Any?, clickTag: String?, paras: String?, view: View?) {
        // Only "tagItem" clicks on NamedId items open the match chooser, which receives the
        // league's id and name plus the current ball kind and match state.
        if ("tagItem" == clickTag && item != null && item is NamedId) {
            val namedId = item
            QyChooseMatchActivity.launch(
                activity,
                ballKind,
                namedId.id,
                namedId.name,
                matchState
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Writes the same two keys that onCreate reads. Called with no arguments, it gives football
     * with MatchFilterType.On.create().
     */
    companion object Factory {
        /**
         * 新實例
         * @param ballKind 球類
         * @param matchState 球賽狀態
         */
        fun newInstance(
            ballKind: Int = BallKind.BallKindFootball.value,
            matchState: Int = MatchFilterType.On.create()
        ): Fragment {
            val fragment: Fragment = QyMatchFilterFragment()
            val args = Bundle()
            args.putInt(
                "KEY_PAGE_TYPE",
                ballKind
            )
            args.putInt("single_integer_tag", matchState)
            fragment.arguments = args
            return fragment
        }
    }
}
