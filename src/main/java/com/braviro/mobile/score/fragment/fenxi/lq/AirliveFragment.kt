/*
 * Shows a basketball match's live analysis list by combining a text response of team statistics
 * with a protobuf response of live data in one MatchAnalysisData, which feeds a LqFenxiAdapter.
 * onViewCreated sends the first non-refresh requests and adds two RefreshTasks, whose onShare
 * callbacks re-request the refresh variants while the match is unfinished. Text results come back
 * through share and byte results through upload. Each stores its result in analysisData under its
 * request tag, and then refreshAdapter re-parses whatever is stored; promotion items are stored
 * the same way and also trigger a redraw.
 */
package com.braviro.mobile.score.fragment.fenxi.lq

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.protobuf.InvalidProtocolBufferException
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.handmark.pulltorefresh.library.PullToRefreshListView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.fenxi.Lq_FenXi_SBDetail
import com.braviro.mobile.score.activity.main.Lq_WordReportDetailActivity
import com.braviro.mobile.score.adapter.fenxi.basketball.LqFenxiAdapter
import com.braviro.mobile.score.rrorg.MatchAnalysisData
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.PromotionHelper
import com.braviro.mobile.score.common.SportType
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.interfaces.ShareImageListener
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.other.RefreshTask
import com.braviro.mobile.score.model.promotion.PromotionItem
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.network.ErrorCodes
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.protobuf.base.QtResponseProto
import com.braviro.mobile.score.protobuf.matchdetail.basketball.live.LqAirlive

class AirliveFragment : BaseFragment(), FollowListener, ShareImageListener {
    /**
     * Set in onCreate from the "match" argument, with an empty Lq_Match when that parcelable is
     * absent; with no arguments at all it stays unset and the first read throws.
     */
    private lateinit var match: Lq_Match
    /**
     * Built in onViewCreated because viewLifecycleOwner is only available once the view exists; it
     * is rebuilt for each new view.
     */
    private lateinit var promotionHelper: PromotionHelper
    /**
     * Rebuilt for each view over analysisData.items, so it displays the list that analysisData
     * holds.
     */
    private lateinit var adapter: LqFenxiAdapter
    /**
     * Read once when the fragment is constructed; its lq_air_live_team and lq_air_live_tongji
     * values are multiplied by 1000 to give the two RefreshTask intervals.
     */
    private val config = getConfig()
    /**
     * Outlives the view and holds every result keyed by request tag, plus the promotion items, so
     * a recreated view redraws from data already stored.
     */
    private val analysisData = MatchAnalysisData()

    companion object {
        fun newInstance(match: Lq_Match): Fragment = AirliveFragment().apply { arguments = Bundle().apply { putParcelable("match", match) } }
    }

    private fun requestPagerData(isRefresh: Boolean) {
        val url = ApiUrls.getLqTeamTechnicUrl(match.matchId, ScoreApplication.langType)
        NetRequest(Roles.ContentType.txt, this, 0, "TAB_GK_PagerTJ", if (isRefresh) "1" else "0", url).setCache(analysisData, 20L, false).get()
    }

    /**
     * The tag decides which resultBytes key upload fills and parseLiveData reads: "Tab_GK_Main"
     * for the first load, "Tab_GK_Main_Ref" for a refresh, which also hides messages and sets no
     * cache.
     */
    private fun requestMainData(isRefresh: Boolean) {
        if (isRefresh) {
            val url = ApiUrls.getAirLiveRefreshUrl(match.matchId, ScoreApplication.langType)
            NetRequest(this, 0, "Tab_GK_Main_Ref", "", url).setHideMessage().post()
        } else {
            val url = ApiUrls.getAirLiveUrl(match.matchId, ScoreApplication.getLangTypeForApi())
            NetRequest(this, 0, "Tab_GK_Main", "", url).setCache(analysisData, 20L, false).post()
        }
    }

    /**
     * Either response can arrive first, so each arrival re-runs both parses with whatever is
     * stored; before the pager text arrives, s is null.
     */
    private fun refreshAdapter(isRefresh: Boolean) {
        val airlive = parseLiveData(isRefresh)
        analysisData.setLiveData(airlive)
        val s = analysisData.selectedResults["TAB_GK_PagerTJ"]
        analysisData.parseRecordLists(s, match.homeTeam, match.guestTeam)
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns null for missing, empty or malformed bytes; for example, a refresh call before any
     * "Tab_GK_Main_Ref" bytes are saved gives null, and setLiveData receives it.
     */
    private fun parseLiveData(isRefresh: Boolean): LqAirlive? {
        val bytes = analysisData.resultBytes[if (isRefresh) "Tab_GK_Main_Ref" else "Tab_GK_Main"]
        if (bytes != null && bytes.isNotEmpty()) {
            try {
                // The bytes are an outer response whose payload holds the LqAirlive message; a
                // null payload yields null.
                return QtResponseProto.parseFrom(bytes)?.payload?.let { LqAirlive.parseFrom(it) }
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }

        }
        return null
    }

    /**
     * Stores the list, which may be null, and redraws using the first-load live bytes.
     */
    override fun onDataLoaded(list: MutableList<PromotionItem>?) {
        analysisData.promotionItems = list
        refreshAdapter(false)
    }

    override fun share(statusCode: String?, alertMsg: String?, resultData: String, requestType: Int, requestTag: String?, extendData: String?) {
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData)
        // When isAndResetHandled is true, the result is dropped without being stored.
        if (isAndResetHandled) {
            return
        }

        if (ErrorCodes.isSuccessCode(statusCode)) {
            // Successful text is stored under every tag, but only the pager tag triggers a redraw.
            analysisData.setSelectedResult(requestTag, resultData)
            if (requestTag == "TAB_GK_PagerTJ") {
                // A pager update re-parses the refresh bytes only when the request was a refresh
                // ("1") and refresh bytes have been saved.
                refreshAdapter("1" == extendData && analysisData.resultBytes["Tab_GK_Main_Ref"] != null)
            }
        }
    }

    override fun upload(statusCode: String?, msg: String?, resultData: ByteArray?, requestType: Int, requestTag: String?, extendData: String?) {
        super.upload(statusCode, msg, resultData, requestType, requestTag, extendData)
        // Mirrors share for byte results: only successful ones are saved, and any tag besides the
        // two main ones is saved without a redraw.
        if (isAndResetHandled) {
            return
        }
        if (ErrorCodes.isSuccessCode(statusCode)) {
            analysisData.saveResultBytes(requestTag, resultData)
            //顺便解析数据并刷新列表
            when (requestTag) {
                "Tab_GK_Main" -> refreshAdapter(false)
                "Tab_GK_Main_Ref" -> refreshAdapter(true)
            }
        }
    }


    /**
     * Called with the RefreshTask ids given in onViewCreated: 1 re-requests live data and 2 the
     * pager statistics; other ids, and any call once the match is finished, do nothing.
     */
    override fun onShare(what: Int) {
        if (match.isFinished()) {
            return
        }
        when (what) {
            1 -> requestMainData(true)
            2 -> requestPagerData(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { match = it.getParcelable("match") ?: Lq_Match() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_refreshlistview_null, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //绑定adapter
        adapter = LqFenxiAdapter(analysisData.items, context, this@AirliveFragment)

        // Both lookups return the same list view; the second only switches pull-to-refresh off, so
        // updates come from the timed tasks alone.
        val listView = requireView().findViewById<PullToRefreshListView>(com.deesport.R.id.ag1)
        listView.refreshableView.adapter = adapter

        val listView2 = requireView().findViewById<PullToRefreshListView>(com.deesport.R.id.ag1)
        listView2.mode = PullToRefreshBase.Mode.DISABLED

        requestPagerData(false)
        requestMainData(false)

        promotionHelper = PromotionHelper.Builder().withFragment(this).withItemsListener(this).withLifecycleOwner(viewLifecycleOwner).build()
        promotionHelper.setPromotionKind(SportType.BASKETBALL_LIVE)


        // Ids 1 and 2 match the cases in onShare, and the tasks are added again each time a view
        // is created.
        addTask(RefreshTask(1, "直播_球队数据", config.lq_air_live_team * 1000, this))
        addTask(RefreshTask(2, "直播_分页统计", config.lq_air_live_tongji * 1000, this))


    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Handles clicks from the adapter; "onTextLive" requires item to be a Lq_Match or the cast
     * throws, while the odds tags use the field match and pass true when paras is "2".
     */
    override fun onResult(item: Any?, clickTag: String?, paras: String?) {
        when (clickTag) {
            "onTextLive" -> {
                // This local shadows the field, so the extras describe the clicked item rather
                // than the fragment's match.
                val match = item as Lq_Match
                val intent = Intent()
                intent.setClass(requireContext(), Lq_WordReportDetailActivity::class.java)
                val bundle = Bundle()
                bundle.putString("id", match.matchId)
                bundle.putInt("status", match.matchState)
                bundle.putString("hometeam", match.homeTeam)
                bundle.putString("guestteam", match.guestTeam)
                bundle.putString("hometeam_short", match.homeShortName)
                bundle.putString("guestteam_short", match.guestShortName)
                bundle.putString("homescore", match.homeScore)
                bundle.putString("guestscore", match.guestScore)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "odds_rf" -> Lq_FenXi_SBDetail.start(context, "1", match, "2" == paras)
            "odds_zf" -> Lq_FenXi_SBDetail.start(context, "2", match, "2" == paras)
            "turnPage" -> {
                adapter.showAlternate = !adapter.showAlternate
                adapter.notifyDataSetChanged()
            }
        }
    }
}
