/*
 * Shows a match's per-company odds list and, on a row tap, that company's odds-change history in a
 * detail pane. reloadMain requests the list for the current oddsKind and timeType. Replies tagged
 * "main" arrive in upload as protobuf bytes and fill oddsManager and a new AsianHandicapAdapter. A
 * row tap goes through expandListener to showDetailView, which sends either a text request tagged
 * "mainDetail" (answered in share) or a binary one tagged "detail" (answered in upload); both end
 * in populateDetailLists. Changing timeType closes the pane and reloads the list, and back or the
 * close icon close the pane first.
 */
package com.braviro.mobile.score.fragment.fenxi.zq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.fragment.app.Fragment

import gggd.rpd.topped.stdgge.util.DateUtil
import com.google.protobuf.ByteString
import com.braviro.mobile.score.R
import com.braviro.mobile.score.teepdesgd.NativeAdSection as NativeAdController
import com.braviro.mobile.score.adapter.fenxi.AsianHandicapAdapter
import com.braviro.mobile.score.adapter.fenxi.OddsChangeAdapter
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.AppSettings
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.interfaces.PhotoPickListener
import com.braviro.mobile.score.rrorg.MatchAnalysisData
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.fenxi.OddsChangeItem
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.network.ErrorCodes as ResponseUtils
import com.braviro.mobile.score.protobuf.base.QtResponseProto
import com.braviro.mobile.score.protobuf.matchdetail.football.odds.FbMultiCompanyOdds
import com.braviro.mobile.score.protobuf.matchdetail.football.odds.FbMultiCompanyOddsDetail
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog
import kotlinx.android.synthetic.main.fenxi_yzdx.*

/**
 * 盘口分析页面：公司赔率列表及赔率变化详情
 */
class YzDxFragment() : BaseFragment(), View.OnClickListener, SimpleDialogBuilder.ItemClickListener {

    /** 比赛数据  */
    private lateinit var match: Zq_Match

    /** 赔率类型  */
    private var oddsKind: Int = 0

    /** 盘口数据 适配器 */
    private lateinit var adapter: AsianHandicapAdapter

    /** 是否展开滚球数据 */
    private var rollOddExpanded = false

    /** 是否正在显示详情view  */
    private var detailVisible = false

    /** 全场/半场标识（0 全场，1 半场）  */
    private var timeType: Int = 0

    /** 广告  */
    private var nativeAd: NativeAdController? = null

    // Holds the parsed company groups that the list adapter reads and the detail rows for text
    // replies; reloadMain also passes it to the request cache.
    private val oddsManager = MatchAnalysisData()

    /** 点击事件  */
    private val expandListener = object : PhotoPickListener {

        // Row-tap callback: it marks the tapped position in oddsManager with false, redraws the
        // list, and then opens the detail pane for the given odds data string.
        override fun onPhotoPicked(
            groupPosition: Int,
            childPosition: Int,
            encodingOddData: String,
            isCompanyChecked: Boolean
        ) {
            oddsManager.updateExpandState(groupPosition, childPosition, false)
            adapter.notifyDataSetChanged()
            // A childPosition of -1 takes the text "mainDetail" path in showDetailView; any other
            // value takes the binary "detail" path.
            showDetailView(encodingOddData, childPosition == -1)
        }

        // Toggles a group: an expanded group collapses and a collapsed group expands.
        override fun onPhotoCanceled(groupPosition: Int) {
            if (listview_main.isGroupExpanded(groupPosition)) {
                listview_main.collapseGroup(groupPosition)
            } else {
                listview_main.expandGroup(groupPosition)
            }
        }
    }

    /** 走势中的主要数据，如 滚球、开，盘等  */
    private val mainOddsList = ArrayList<OddsChangeItem>()
    /** 走势中的详情数据，非滚球即时  */
    private val detailOddsList = ArrayList<OddsChangeItem>()

    // Reads the arguments written by newInstance. A missing match becomes an empty Zq_Match and a
    // missing oddsKind becomes 0.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            this.match = arguments?.getParcelable("match") ?: Zq_Match()
            this.oddsKind = arguments?.getInt("oddsKind") ?: 0
        }
        // The native ad is created only when oddsKind is 0, a context exists, the user is logged
        // in and Google Play is available, so nativeAd stays null in every other case.
        if (this.oddsKind == 0
            && context != null
            && ScoreApplication.loggedIn
            && CommonUtils.isGooglePlayAvailable()
        ) {
            nativeAd = NativeAdController(requireContext(), AppSettings.rewardAdUnitId)
        }
    }

    // Wires the three clickable views, builds the list adapter and starts the first list request.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tv_full.setOnClickListener(this)
        img_close.setOnClickListener(this)
        cl_expand_roll_odd.setOnClickListener(this)

        //初始化公司赔率列表
        adapter = AsianHandicapAdapter(activity, this.oddsManager.groupItems, this.expandListener, false)
        // The adapter is assigned before the request so that resetDetail and expandListener have
        // an adapter to refresh before the first "main" reply replaces it.
        reloadMain()

        loadBannerAd()

        // The ad view is detached from any earlier parent before it is added, because Android
        // refuses to add a View that already has a parent, and the same view survives view
        // recreation while nativeAd lives until onDestroy.
        nativeAd?.apply {
            ll_bottom_ad.removeAllViews()
            val adView = getAdView()
            (adView.parent as? ViewGroup)?.removeView(adView)
            ll_bottom_ad.addView(adView)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fenxi_yzdx, container, false)
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }

    // Drops the ad reference together with the fragment; onCreate builds a new one if the
    // conditions still hold.
    override fun onDestroy() {
        super.onDestroy()
        nativeAd = null
    }

    /**
     * 显示详情页面
     */
    private fun showDetailView(subCompanyId: String, isMainCompany: Boolean) {
        // Shows the pane in its loading state and hides the roll toggle and the old list until a
        // reply arrives. The main-company branch remaps oddsKind (1 becomes 2, any other value
        // becomes 1) and also sends matchTime. The other branch sends the field's oddsKind
        // unchanged. Both branches send the current timeType.
        tv_change_title.visibility = View.VISIBLE
        img_close.visibility = View.VISIBLE
        ll_detail.visibility = View.VISIBLE
        tv_detail_loading.visibility = View.VISIBLE
        tv_detail_loading.text = getStringRes(R.string.loading)
        cl_expand_roll_odd.visibility = View.GONE
        listview_detail.visibility = View.GONE
        if (isMainCompany) {
            val oddsKind = if (oddsKind == 1) {
                2
            } else {
                1
            }
            val url = ApiUrls.getAnalyOddsDetailUrl(
                match.matchId,
                oddsKind,
                subCompanyId,
                match.matchTime,
                timeType
            )
            val request = NetRequest(
                Roles.ContentType.txt,
                this, oddsKind,
                "mainDetail",
                "", url
            )
            request.get()
        } else {
            val url = ApiUrls.getFootballHandicapDetailUrl(
                match.matchId,
                oddsKind, subCompanyId, timeType
            )
            val request = NetRequest(
                this, 0,
                "detail", "", url
            )
            request.get()
        }
    }


    // Receives text replies. Only the "mainDetail" tag is parsed. Every reply that gets past the
    // handled check sets detailVisible, true only for "mainDetail", and hides the main loading
    // text.
    override fun share(
        statusCode: String?, errorMessage: String?, result: String?,
        type: Int, requestTag: String?, imgUrl: String?
    ) {
        super.share(
            statusCode, errorMessage, result,
            type, requestTag, imgUrl
        )
        if (isAndResetHandled) {
            return
        }
        detailVisible = requestTag == "mainDetail"

        tv_loading.visibility = View.GONE
        try {
            // A failed status code is turned into an exception so that one catch block shows the
            // detail error state.
            if (!ResponseUtils.isSuccessCode(statusCode)) {
                throw Exception()
            }
            if (requestTag == "mainDetail") {
                handleSbDetail(result, type)
            }
        } catch (e: Exception) {
            showDetailError()
        }

    }

    // Receives binary replies and parses them as QtResponseProto. A null parse result returns
    // without changing the view. A failure on a "main" request shows the empty-list state, and a
    // failure on any other tag shows the detail error.
    override fun upload(
        statusCode: String?, errorMessage: String?, result: ByteArray?,
        type: Int, requestTag: String, imgUrl: String?
    ) {
        super.upload(statusCode, errorMessage, result, type, requestTag, imgUrl)
        if (isAndResetHandled) {
            return
        }
        // A "detail" reply marks the pane as showing; other replies leave the flag as it is.
        if (requestTag == "detail") detailVisible = true

        tv_loading.visibility = View.GONE
        try {
            if (!ResponseUtils.isSuccessCode(statusCode)) {
                throw Exception()
            }
            val response = QtResponseProto.parseFrom(result) ?: return

            if (requestTag == "main") {
                handleMainOdds(response.payload)
            } else if (requestTag == "detail") {
                handleOddsDetail(response.payload)
            }
        } catch (e: Exception) {
            if (requestTag == "main") {
                showNoData()
            } else {
                showDetailError()
            }
        }
    }

    /**
     * 主页面 数据
     */
    private fun handleMainOdds(payload: ByteString?) {
        // Parse errors are printed and leave companies empty, so a bad payload ends in showNoData
        // just like an empty one. On success a fresh adapter is bound, because the group list in
        // oddsManager has been replaced.
        if (payload == null) {
            showNoData()
            return
        }
        var companies: List<FbMultiCompanyOdds.FbMultiCompany> = ArrayList()
        try {
            val list = FbMultiCompanyOdds.parseFrom(payload) ?: return
            companies = list.companiesList
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (companies.isNotEmpty()) {
            oddsManager.setFbMultiCompanyOdds(companies)
            adapter = AsianHandicapAdapter(activity, oddsManager.groupItems, this.expandListener, false)
            fl_content.visibility = View.VISIBLE
            listview_main.visibility = View.VISIBLE
            listview_main.setAdapter(adapter)
        } else {
            showNoData()
        }
    }

    /**
     * 显示赔率详情数据
     */
    private fun handleOddsDetail(payload: ByteString?) {
        // Converts each non-null protobuf detail into an OddsChangeItem, with modifyTime formatted
        // as yyyyMMddHHmmss. A null payload or any exception shows the detail error state.
        if (payload == null) {
            showDetailError()
            return
        }
        try {
            val list = FbMultiCompanyOddsDetail.parseFrom(payload) ?: throw Exception()
            val details = list.detailsList
            val tempList = ArrayList<OddsChangeItem>()
            for (detail in details) {
                if (detail != null) {
                    tempList.add(
                        OddsChangeItem(
                            detail.homeOdds.toString(), detail.drawOdds.toString(), detail.awayOdds.toString(),
                            DateUtil.formatTimestampString(detail.modifyTime.toString(), "yyyyMMddHHmmss"),
                            detail.kindValue
                        )
                    )
                }
            }

            populateDetailLists(tempList)
        } catch (e: Exception) {
            e.printStackTrace()
            showDetailError()
        }
    }

    // Hides the whole content area and reuses the main loading text as the no-data message.
    private fun showNoData() {
        fl_content.visibility = View.GONE
        tv_loading.visibility = View.VISIBLE
        tv_loading.text = getStringRes(R.string.tvNoData)
    }

    // Maps oddsKind to the ad's kind argument: 1 becomes 2, and any other value becomes 0.
    private fun loadBannerAd() {
        val kind = if (oddsKind == 1) {
            2
        } else {
            0
        }
        showAd(com.deesport.R.id.a_9, 23, kind)
    }

    // The dialog lists full time then half time, so the checked index equals timeType: 0 checks
    // full time and 1 checks half time.
    private fun showTimeTypeDialog() {
        val items = ArrayList<String>().apply {
            add(ResUtils.getString(R.string.full_time))
            add(ResUtils.getString(R.string.half_time))
        }

        SimpleDialogBuilder(requireContext())
            .setSingleChoiceAdapter(
                ArrayAdapter<String>(requireContext(), R.layout.index_dropdown_item, items),
                if (timeType == 0) 0 else 1,
                this).create().show()
    }

    override fun onItemSelected(dialog: TaggedDialog?, adapterView: AdapterView<*>?, view: View?, selectedItem: Int, l: Long) {
        onTimeTypeSelected(dialog, selectedItem)
    }

    /**
     * 全场/半场变更
     */
    private fun onTimeTypeSelected(dialog: TaggedDialog?, selectedItem: Int) {
        // Closes the detail pane before the reload, since its rows belong to the previous
        // timeType. Any index other than 1 means full time. Example: selecting index 1 sets
        // timeType to 1, shows the half-time label and requests the list with timeType 1.
        dialog?.dismiss()
        detailVisible = false
        resetDetail()
        if (selectedItem == 1) {//半场
            timeType = 1
        } else {//全场
            timeType = 0
        }
        val textResId = if (timeType == 1) R.string.half_time else R.string.full_time
        tv_full.setText(textResId)

        reloadMain()
    }

    /**
     * 重新加载，主页面数据
     */
    private fun reloadMain() {
        // The list is always fetched with the current oddsKind and timeType, and its reply comes
        // back in upload under the "main" tag.
        tv_loading.text = getStringRes(R.string.loading)
        val url = ApiUrls.getFootballHandicapUrl(match.matchId, oddsKind, timeType)
        val request = NetRequest(
            this, 0,
            "main",
            "", url
        )
        request.setCache(oddsManager, 20L, false).get()
    }

    /**
     * 重置详情页面数据
     */
    private fun resetDetail() {
        // Hides the pane and passes -1 positions with true to oddsManager, unlike the false used
        // on a row tap, then redraws the list.
        tv_change_title.visibility = View.GONE
        img_close.visibility = View.GONE
        ll_detail.visibility = View.GONE
        oddsManager.updateExpandState(-1, -1, true)
        adapter.notifyDataSetChanged()
    }

    /**
     * 显示详细页面失败
     */
    private fun showDetailError() {
        // Leaves the pane open and shows the no-data text where the rows would be.
        cl_expand_roll_odd.visibility = View.GONE
        listview_detail.visibility = View.GONE
        tv_detail_loading.visibility = View.VISIBLE
        tv_detail_loading.text = getStringRes(R.string.tvNoData)
    }

    // The base class gets the first chance. After that, an open detail pane is closed and the
    // press is consumed. Otherwise false lets the host handle it.
    override fun onBackPressed(): Boolean {
        if (super.onBackPressed()) {
            return true
        }
        if (detailVisible) {
            resetDetail()
            detailVisible = false
            return true
        }
        return false
    }

    // Dispatches by view id: the close icon closes the pane, the time label opens the dialog, and
    // the roll row toggles between the collapsed and expanded lists.
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.img_close) {
            resetDetail()
            detailVisible = false
        } else if (id == R.id.tv_full) {
            showTimeTypeDialog()
        } else if (id == R.id.cl_expand_roll_odd) {
            if (rollOddExpanded) {
                collapseRollOdd()
            } else {
                expandRollOdd()
            }
        }
    }

    /**
     * 走势中的主要数据，如 滚球、开，盘等
     * 走势中的详情数据，非滚球即时
     *
     * @param tempList 详情数据
     */
    private fun populateDetailLists(tempList: List<OddsChangeItem>) {
        // Items with a non-empty happenTime go to mainOddsList, and the rest go to detailOddsList.
        // Example: three items, one with happenTime "45", give one main and two detail rows. The
        // collapsed view shows the two detail rows, and the expanded view shows all three with the
        // main row first.
        mainOddsList.clear()
        detailOddsList.clear()
        for (item in tempList) {
            if (item.happenTime != null && item.happenTime.isNotEmpty()) {
                mainOddsList.add(item)
            } else {
                detailOddsList.add(item)
            }
        }
        // On an empty list the no-data text replaces "loading" in the still-visible loading view,
        // and the row list and roll toggle stay hidden as showDetailView left them.
        if (tempList.isEmpty()) {
            tv_detail_loading.text = ResUtils.getString(R.string.tvNoData)
            return
        }

        // The roll toggle appears only when there are main rows, and each new load starts it
        // collapsed.
        if (mainOddsList.isNotEmpty()) {
            rollOddExpanded = false
            tv_expand.setText(R.string.click_to_expand_roll_odd)
            iv_arrow.rotation = -90f
            cl_expand_roll_odd.visibility = View.VISIBLE
        }
        val details = OddsChangeAdapter(detailOddsList, activity, true,
            0
        )
        tv_detail_loading.visibility = View.GONE
        listview_detail.visibility = View.VISIBLE
        listview_detail.adapter = details
    }

    /**
     * 折叠滚球详情View
     */
    private fun collapseRollOdd() {
        // Shows only the detail rows by binding a new adapter. mainOddsList is kept, so expanding
        // again needs no new request.
        rollOddExpanded = false
        tv_expand.setText(R.string.click_to_expand_roll_odd)
        iv_arrow.rotation = -90f
        val details = OddsChangeAdapter(detailOddsList, activity, true,
            0
        )
        listview_detail.adapter = details
    }

    /**
     * 展开滚球详情View
     */
    private fun expandRollOdd() {
        // Binds a new adapter over a new list with the main rows first and then the detail rows.
        // The two backing lists are left unchanged.
        rollOddExpanded = true
        tv_expand.setText(R.string.click_to_fold_roll_odd)
        iv_arrow.rotation = 0f
        val details = OddsChangeAdapter(mainOddsList + detailOddsList, activity, true,
            0
        )
        listview_detail.adapter = details
    }

    /**
     * 显示欧/亚赔详情数据
     *
     * @param result  json数据
     * @param subType 类型
     */
    private fun handleSbDetail(result: String?, subType: Int) {
        // A null result returns without changing the view, so the pane keeps its loading text. The
        // rows in oddsManager are cleared before parsing so that replies don't add up.
        if (result == null) {
            return
        }
        oddsManager.detailRows.clear()
        oddsManager.setOddsDetails(result, subType)

        val detailRows = oddsManager.detailRows
        val tempList = ArrayList<OddsChangeItem>(detailRows.size)
        for (detail in detailRows) {
            val modifyTime = DateUtil.formatTimestampPattern(detail.ModifyTime, "yyyyMMddHHmmss")
            // A row counts as closed when IsClosed is either "封" or "true"; any other value, null
            // included, counts as open.
            val isClose = "封" == detail.IsClosed || "true" == detail.IsClosed
            tempList.add(
                OddsChangeItem(
                    detail.HomeOdds, detail.PanKou, detail.AwayOdds,
                    modifyTime, detail.HappenTime, detail.Score, isClose
                )
            )
        }

        populateDetailLists(tempList)
    }

    companion object {

        /**
         * The keys "match" and "oddsKind" must match the ones read in onCreate.
         */
        fun newInstance(match: Zq_Match, oddsKind: Int): Fragment {
            val fragment = YzDxFragment()
            val args = Bundle()
            args.putParcelable("match", match)
            args.putInt("oddsKind", oddsKind)
            fragment.arguments = args
            return fragment
        }
    }

}
