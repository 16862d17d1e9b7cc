/*
 * Shows a basketball handicap odds list for one match and, on request, the odds-change history of
 * one row. loadMain and loadDetail each send a GET through NetRequest tagged "main" or "detail".
 * upload routes each response by that tag to handleMainPayload or parseDetail, which fill
 * listview_main or listview_detail or show a no-data text. detailLoading tracks whether the detail
 * panel is open, and hideDetail closes it from the close button, the back key or a time-type
 * change. oddsKind and timeType go into every request URL, so changing timeType reloads the main
 * list.
 */
package com.braviro.mobile.score.fragment.fenxi.lq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.google.protobuf.ByteString
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.fenxi.AsianHandicapAdapter
import com.braviro.mobile.score.adapter.fenxi.OddsChangeAdapter
import com.braviro.mobile.score.rrorg.MatchAnalysisData
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.HandicapFormatter
import com.braviro.mobile.score.model.odds.OddsCls as NumberFormatUtil
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.interfaces.PhotoPickListener
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.fenxi.OddsChangeItem
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.network.ErrorCodes
import com.braviro.mobile.score.protobuf.base.QtResponseProto
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.BbMultiCompanyOdds
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.BbMultiCompanyOddsDetail
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog
import kotlinx.android.synthetic.main.fenxi_yzdx.*
import gggd.rpd.topped.stdgge.util.DateUtil

/**
 * 让分胜负
 */
class RfZfFragment : BaseFragment(), View.OnClickListener, SimpleDialogBuilder.ItemClickListener {

    /**
     * Read from the arguments in onCreate and sent with both the main and the detail URL.
     */
    private var oddsKind: Int = 0
    /**
     * 0 for full time and 1 for half time; only onTimeTypeSelected changes it.
     */
    private var timeType: Int = 0
    /**
     * Both URLs use its matchId, so the fragment needs the "match" argument set by newInstance
     * before loadMain runs.
     */
    private lateinit var match: Lq_Match
    /**
     * True only while a detail response is shown in a visible panel; it decides whether back
     * closes the panel.
     */
    private var detailLoading = false
    private lateinit var adapter: AsianHandicapAdapter
    /**
     * Holds the company groups and their expand state for the main list adapter, and is the cache
     * target NetRequest gets for main requests.
     */
    private val analysisData = MatchAnalysisData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // A missing parcelable falls back to an empty Lq_Match.
            match = getParcelable("match") ?: Lq_Match()
            oddsKind = arguments?.getInt("oddsKind") ?: 0
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fenxi_yzdx, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tv_full.setOnClickListener(this)
        img_close.setOnClickListener(this)
        // Built before any data arrives so hideDetail always has an adapter to notify;
        // listview_main only receives an adapter in handleMainPayload.
        adapter = AsianHandicapAdapter(activity, analysisData.groupItems, pp, true)

        loadMain()
    }


    /**
     * View.OnClickListener
     */
    override fun onClick(v: View) {
        when {
            v.id == R.id.tv_full -> showTimeTypeDialog()

            v.id == R.id.img_close -> {
                hideDetail()
                detailLoading = false
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return when {
            // The base class gets the back press first; an open detail panel takes it only when
            // the base class declines.
            super.onBackPressed() -> true
            detailLoading -> {
                hideDetail()
                detailLoading = false
                true
            }
            else -> false
        }
    }


    private fun loadMain() {
        tv_loading.text = getStringRes(R.string.loading)
        var url = ApiUrls.getBasketHandicapUrl(match.matchId, oddsKind, timeType)
        // Only the main request is cached through analysisData; the detail request has no cache.
        NetRequest(this, 0, "main", "", url)
            .setCache(analysisData, 20L, false)
            .get()
    }

    private val pp = object : PhotoPickListener {
        override fun onPhotoPicked(groupPosition: Int, childPosition: Int, id: String, isExpand: Boolean) {
            // Records the picked row's position and redraws before the detail request goes out
            // with that row's id.
            analysisData.updateExpandState(groupPosition, childPosition, false)
            adapter.notifyDataSetChanged()
            loadDetail(id)
        }

        override fun onPhotoCanceled(groupPosition: Int) {
            // Toggles the tapped group: an expanded group collapses and a collapsed one expands.
            when {
                listview_main.isGroupExpanded(groupPosition) -> listview_main.collapseGroup(groupPosition)
                else -> listview_main.expandGroup(groupPosition)
            }
        }
    }

    override fun onItemSelected(taggedDialog: TaggedDialog?, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onTimeTypeSelected(taggedDialog, position)
    }

    private fun onTimeTypeSelected(dialog: TaggedDialog?, position: Int) {
        dialog?.dismiss()
        // Any open detail belongs to the old time type, so it is closed before the reload.
        detailLoading = false
        hideDetail()

        // 0 = full time, 1 = half time
        timeType = if (position == 1) 1 else 0

        // Position 1 shows the half-time label; any other position, for example 0, shows full
        // time, matching timeType.
        tv_full.setText(
            when (position) {
                1 -> R.string.half_time
                else -> R.string.full_time
            }
        )

        loadMain()
    }

    /**
     * 显示详情
     *
     * @param detailType 详情请求type
     */
    private fun loadDetail(detailType: String) {
        // Opens the panel with a loading text and hides the previous list until the detail
        // response arrives.
        tv_change_title.visibility = View.VISIBLE
        img_close.visibility = View.VISIBLE
        ll_detail.visibility = View.VISIBLE
        tv_detail_loading.visibility = View.VISIBLE
        tv_detail_loading.text = getStringRes(R.string.loading)

        listview_detail.visibility = View.GONE
        var url = ApiUrls.getBasketHandicapDetailUrl(match.matchId, oddsKind, detailType, timeType)
        NetRequest(this, 0, "detail", "", url).get()
    }

    /**
     * 显示时间类型选择对话框
     */
    private fun showTimeTypeDialog() {
        // Index 0 is full time and index 1 half time, the same values onTimeTypeSelected maps from
        // the position.
        val timeTypeList = ArrayList<String>()
        timeTypeList.add(ResUtils.getString(R.string.full_time))
        timeTypeList.add(ResUtils.getString(R.string.half_time))
        SimpleDialogBuilder(requireContext())
            .setSingleChoiceAdapter(ArrayAdapter(requireContext(), R.layout.index_dropdown_item, timeTypeList), if (timeType == 0) 0 else 1, this)
            .create()
            .show()
    }


    override fun upload(statusCode: String?, alertMsg: String?, resultData: ByteArray?, requestType: Int, requestTag: String, extendData: String?) {
        super.upload(statusCode, alertMsg, resultData, requestType, requestTag, extendData)
        if (isAndResetHandled()) return
        // A detail reply counts as open only if the panel is still visible, so a reply after
        // closing leaves this false; a main reply always clears it.
        detailLoading = requestTag == "detail" && ll_detail.visibility == View.VISIBLE
        tv_loading.visibility = View.GONE

        try {
            // A failure code becomes an exception, so it shares the no-data handling in the catch
            // with parse errors.
            if (ErrorCodes.isSuccessCode(statusCode)) {
                val responseProto = QtResponseProto.parseFrom(resultData)
                if (responseProto != null) {
                    if (requestTag == "main") {
                        handleMainPayload(responseProto.payload)
                    } else if (requestTag == "detail") {
                        parseDetail(responseProto.payload)
                    }

                }
            } else throw Exception()
        } catch (e: Exception) {
            if (requestTag == "main") showMainEmpty()
            else
                showDetailEmpty()
        }
    }

    private fun handleMainPayload(payload: ByteString?) {
        if (payload == null) {
            showMainEmpty()
            return
        }

        // Starts as an empty list, so a parse exception falls through to showMainEmpty.
        var companies: MutableList<BbMultiCompanyOdds.BbMultiCompany>? = ArrayList()
        try {
            // A null parse result returns without changing any view.
            val multiCompany = BbMultiCompanyOdds.parseFrom(payload) ?: return
            companies = multiCompany.companiesList
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (companies == null || companies.size == 0) {
            showMainEmpty()
        } else {
            analysisData.setBbMultiCompanyOdds(companies)
            // A new adapter over the updated groupItems replaces the one built in onViewCreated.
            adapter = AsianHandicapAdapter(context, analysisData.groupItems, pp, true)
            fl_content.visibility = View.VISIBLE
            listview_main.visibility = View.VISIBLE
            listview_main.setAdapter(adapter)
        }

    }

    private fun showDetailEmpty() {
        listview_detail.visibility = View.GONE
        tv_detail_loading.visibility = View.VISIBLE
        tv_detail_loading.text = getStringRes(R.string.tvNoData)
    }


    private fun parseDetail(payload: ByteString?) {
        try {
            if (payload == null) throw Exception()
            val detail = BbMultiCompanyOddsDetail.parseFrom(payload) ?: throw Exception()

            val rawData = detail.detailsList
            val list = ArrayList<OddsChangeItem>()
            // Null entries are skipped; each remaining one becomes a row of home odds, draw odds
            // formatted as a handicap, away odds and modify time.
            for (i in rawData.indices) {
                val item = rawData[i] ?: continue

                val odds = item.odds
                val limit = NumberFormatUtil.formatFloat(odds.homeOdds.toFloat())
                val middle = HandicapFormatter.formatHandicap(odds.drawOdds.toString())
                val current = NumberFormatUtil.formatFloat(odds.awayOdds.toFloat())

                val time = DateUtil.formatTimestampString(item.modifyTime.toString(), "yyyyMMddHHmmss")

                list.add(OddsChangeItem(limit, middle, current, time, 0))
            }
            // An empty result is handled like a parse failure and ends in the catch.
            if (list.size == 0) throw Exception()

            val detailAdapter = OddsChangeAdapter(list, context, false, 0)
            tv_detail_loading.visibility = View.GONE
            listview_detail.visibility = View.VISIBLE
            listview_detail.adapter = detailAdapter
        } catch (e: Exception) {
            // Only the text changes here, because loadDetail already left the loading text visible
            // and the detail list hidden.
            tv_detail_loading.text = ResUtils.getString(R.string.tvNoData)
        }

    }

    private fun showMainEmpty() {
        fl_content.visibility = View.GONE
        tv_loading.visibility = View.VISIBLE
        tv_loading.text = getStringRes(R.string.tvNoData)
    }


    private fun hideDetail() {
        tv_change_title.visibility = View.GONE
        img_close.visibility = View.GONE
        ll_detail.visibility = View.GONE
        // Passes -1 for both positions, instead of the picked row's positions, then redraws the
        // main list.
        analysisData.updateExpandState(-1, -1, true)
        adapter.notifyDataSetChanged()
    }


    companion object {
        /**
         * The bundle keys must match those onCreate reads.
         */
        fun newInstance(match: Lq_Match, oddsKind: Int): Fragment {
            val fragment = RfZfFragment()
            val bundle = Bundle()
            bundle.putParcelable("match", match)
            bundle.putInt("oddsKind", oddsKind)
            fragment.arguments = bundle
            return fragment
        }
    }

}
