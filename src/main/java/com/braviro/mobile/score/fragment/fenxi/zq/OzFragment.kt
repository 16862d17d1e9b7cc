/*
 * Shows a football match's odds from many companies as a sortable list headed by a max/min/average
 * summary row, with a drill-down into one company's odds changes. onViewCreated restores the saved
 * tab, attaches the adapter to filteredRows and starts the "main" request. share then runs
 * parseMainResult into allRows and oddsIds, and showMainList builds filteredRows, applies the tab
 * and sorts. A row action from the adapter arrives in onResult and sends a "detail" request, which
 * share passes to showDetail. Back or close returns to the main list. Sort state lives in sortKey,
 * sortOrder and three click counters that updateArrows keeps consistent.
 */
package com.braviro.mobile.score.fragment.fenxi.zq

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.braviro.mobile.score.activity.select.SelectOPCompanyActivity
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.fenxi.OddsChangeAdapter
import com.braviro.mobile.score.adapter.fenxi.match.OddsAdapter as MatchAdapter
import com.braviro.mobile.score.rrorg.MatchAnalysisData
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.CommonUtils as NumberFormatUtils
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.model.CompanyItem
import com.braviro.mobile.score.model.OddsIdName
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.fenxi.OddsChangeItem
import com.braviro.mobile.score.model.fenxi.OddsStatItem
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.network.ErrorCodes as NetStatus
import com.braviro.mobile.score.prefs.SystemSettings
import gggd.rpd.topped.stdgge.util.StringUtils
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import java.util.regex.Pattern

class OzFragment : BaseFragment(), FollowListener, View.OnClickListener {

    private lateinit var matchInfo: Zq_Match
    private lateinit var oddsTab: String

    private lateinit var listAdapter: MatchAdapter

    // ── Cached data ──
    private val oddsHelper = MatchAnalysisData()
    /**
     * Every parsed company row, kept so the company filter can be reapplied without another
     * request.
     */
    private var allRows = ArrayList<OddsStatItem>()
    /**
     * The list the adapter shows: the summary row plus the companies that pass the filter. The
     * adapter holds this same instance, so it is cleared and refilled in place rather than
     * replaced.
     */
    private var filteredRows = ArrayList<OddsStatItem>()

    /**
     * Holds the pairs of fields 1 and 2 from each parsed row; showMainList hands them to
     * oddsHelper, which later supplies the company name for the detail header.
     */
    private var oddsIds = ArrayList<OddsIdName>()

    // ── Sort state ──
    private var sortKey = "0"
    /**
     * "0" means unsorted, with plain arrows. "1" and "2" are the two sorted directions and show
     * the up-on or down-on arrow.
     */
    private var sortOrder = "0"
    /**
     * Each header's click count modulo 3 gives its sortOrder, so repeated clicks cycle 1, 2, 0, 1
     * and so on.
     */
    private var drawClicks = 0
    private var guestClicks = 0
    private var homeClicks = 0

    // ── State ──
    private var showingDetail = false

    // ═══════════════════════════════════════════
    // Network
    // ═══════════════════════════════════════════

    private fun loadMainData() {
        val url = ApiUrls.get1x2Url(matchInfo.matchId)
        // The "main" tag sends the reply to the main branch of share.
        NetRequest(Roles.ContentType.txt, this, 0, "main", "", url).setCache(oddsHelper, 20, false).get()
    }

    // ═══════════════════════════════════════════
    // Parse — extract the game array, then parse rows.
    // ═══════════════════════════════════════════

    private fun parseMainResult(result: String?) {
        // Both lists are cleared before any early return, so a failed or empty reply leaves them
        // empty and showMainList then shows the no-data text.
        allRows.clear()
        oddsIds.clear()

        // Captures the text between game=Array(" and "); anywhere in the reply. matches() has to
        // cover the whole string, hence the lazy catch-alls at both ends.
        val pattern = Pattern.compile("[\\s\\S]*?game=Array\\(\"([\\s\\S]*?)\"\\);[\\s\\S]*?")
        val matcher = pattern.matcher(result)
        if (TextUtils.isEmpty(result) || !matcher.matches()) return
        if (matcher.groupCount() >= 2) return

        val content = matcher.group(1)
        // The entries of the array are separated by the three characters quote, comma, quote, so
        // splitting on them leaves each entry without its surrounding quotes.
        val lines = content.split("\",\"")

        for (i in lines.indices) {
            // Each entry is a pipe-separated record. Entries with fewer than 24 fields are skipped
            // rather than failing on an index.
            val arr = lines[i].split(Regex("\\|"))
            // Fields up to index 23 are read below
            if (arr.size < 24) continue

            // When arr[21] is empty, arr[2] is used as the company id instead.
            val specCompId = if (StringUtils.isNullOrEmpty(arr[21])) arr[2] else arr[21]
            // The odds in fields 10 to 12 fall back to fields 3 to 5 when empty, so both sets
            // always hold a number. Fields 22 and 23 become flags only when they equal "1". The
            // row's 1-based position in the reply is passed last.
            val item = OddsStatItem(
                false, specCompId, arr[0], arr[1],
                "", "", "",
                NumberFormatUtils.formatTwoDecimalsString(arr[3]),
                NumberFormatUtils.formatTwoDecimalsString(arr[4]),
                NumberFormatUtils.formatTwoDecimalsString(arr[5]),
                NumberFormatUtils.formatTwoDecimalsString(if (StringUtils.isNullOrEmpty(arr[10])) arr[3] else arr[10]),
                NumberFormatUtils.formatTwoDecimalsString(if (StringUtils.isNullOrEmpty(arr[11])) arr[4] else arr[11]),
                NumberFormatUtils.formatTwoDecimalsString(if (StringUtils.isNullOrEmpty(arr[12])) arr[5] else arr[12]),
                "1" == arr[22], "1" == arr[23],
                i + 1
            )
            allRows.add(item)
            // Added at the same point as the row, so oddsIds lines up one-to-one with allRows.
            oddsIds.add(OddsIdName(arr[1], arr[2]))
        }
    }

    /** Build the company list passed to the select-company activity. */
    private fun buildSelectedCompanies(): List<CompanyItem> {
        // Only real company rows with a non-empty id go to the picker. The summary row and rows of
        // itemType 1 or 2 are left out.
        return allRows.filter {
            !it.isTongJiRow && it.itemType != 1 && it.itemType != 2 && !it.companyId.isNullOrEmpty()
        }.map { CompanyItem(it.companyId, it.company, it.isMainType, it.isJysType) }
    }

    // ═══════════════════════════════════════════
    // Sort
    // ═══════════════════════════════════════════

    private fun sortAndRefresh() {
        // updateArrows runs before sorting because it also resets the other columns' click
        // counters.
        updateArrows()
        // The comparator also depends on the current tab, so changing tabs re-sorts through
        // selectOddsTab.
        Collections.sort(filteredRows, OddsStatItem.getComparator(sortKey, sortOrder, oddsTab))
        listAdapter.dataList = filteredRows
        listAdapter.notifyDataSetChanged()
    }

    // ═══════════════════════════════════════════
    // Build stats rows (max, min, average)
    // ═══════════════════════════════════════════

    private fun buildStatsRows() {
        // Rebuilt from allRows each time, so a new company selection takes effect without a new
        // network request.
        filteredRows.clear()

        val selectedCompanyIds = SystemSettings.getString("Key_FenXi_OP_Company", "")
        val hasSelectedAll = SystemSettings.getBoolean("Key_FenXi_OP_Company_Select_All", false)

        // The m-prefixed values track maxima and the x-prefixed values track minima over the six
        // odds of each row. The remaining values are running sums for the averages, and len counts
        // the rows included.
        var ms1 = 0f; var mp1 = 0f; var mr1 = 0f
        var mp2 = 0f; var mp3 = 0f; var mr2 = 0f
        var xs1 = 0f; var xp1 = 0f; var xr1 = 0f
        var xp2 = 0f; var xp3 = 0f; var xr2 = 0f
        var sum1 = 0f; var pan = 0f; var rang = 0f
        var pan2 = 0f; var pan3 = 0f; var rang2 = 0f
        var len = 0

        for (raw in allRows) {
            // A row is kept when "select all" is saved, when no ids are saved, or when its id is
            // in the saved comma list. Wrapping both in commas makes the match whole-id: with
            // "12,5" saved, ",12,5," contains ",5," but not ",2,", so id 2 is excluded.
            if (!hasSelectedAll && "" != selectedCompanyIds &&
                !(",$selectedCompanyIds,").contains(",${raw.companyId},")
            ) continue

            filteredRows.add(raw)
            val a = NumberFormatUtils.parseFloatSafe(raw.win2)
            val b = NumberFormatUtils.parseFloatSafe(raw.draw2)
            val c = NumberFormatUtils.parseFloatSafe(raw.lose2)
            val d = NumberFormatUtils.parseFloatSafe(raw.win3)
            val e = NumberFormatUtils.parseFloatSafe(raw.draw3)
            val f = NumberFormatUtils.parseFloatSafe(raw.lose3)

            if (ms1 < a) ms1 = a; if (mp1 < b) mp1 = b; if (mr1 < c) mr1 = c
            // For the first three values the first row seeds the minimum through len == 0, so a
            // real 0 can still become the minimum.
            if (0 == len || xs1 > a) xs1 = a; if (0 == len || xp1 > b) xp1 = b
            if (0 == len || xr1 > c) xr1 = c
            if (mp2 < d) mp2 = d; if (mp3 < e) mp3 = e; if (mr2 < f) mr2 = f
            // For the last three values, zero and negative values are ignored. The minimum starts
            // at 0 and is replaced by the first positive value, so a company with no figure there
            // does not pull the minimum to 0.
            if ((xp2 <= 0f || xp2 > d) && d > 0) xp2 = d
            if ((xp3 <= 0f || xp3 > e) && e > 0) xp3 = e
            if ((xr2 <= 0f || xr2 > f) && f > 0) xr2 = f
            sum1 += a; pan += b; rang += c; pan2 += d; pan3 += e; rang2 += f; len++
        }

        val pms1 = NumberFormatUtils.formatTwoDecimalsString(ms1)
        val pmp1 = NumberFormatUtils.formatTwoDecimalsString(mp1)
        val pmr1 = NumberFormatUtils.formatTwoDecimalsString(mr1)
        val pmp2 = NumberFormatUtils.formatTwoDecimalsString(mp2)
        val pmp3 = NumberFormatUtils.formatTwoDecimalsString(mp3)
        val pmr2 = NumberFormatUtils.formatTwoDecimalsString(mr2)
        val pxs1 = NumberFormatUtils.formatTwoDecimalsString(xs1)
        val pxp1 = NumberFormatUtils.formatTwoDecimalsString(xp1)
        val pxr1 = NumberFormatUtils.formatTwoDecimalsString(xr1)
        val pxp2 = NumberFormatUtils.formatTwoDecimalsString(xp2)
        val pxp3 = NumberFormatUtils.formatTwoDecimalsString(xp3)
        val pxr2 = NumberFormatUtils.formatTwoDecimalsString(xr2)
        val savg_s1 = len.toFloat()
        // Rounds to two places before formatting. For example, sum1 = 5.55 over len = 3 gives
        // 1.85, and 185 / 100.0 gives 1.85.
        val avg_s1 = NumberFormatUtils.formatTwoDecimalsString((Math.round(sum1 / savg_s1 * 100f) / 100.0))
        val avg_p1 = NumberFormatUtils.formatTwoDecimalsString((Math.round(pan / savg_s1 * 100f) / 100.0))
        val avg_r1 = NumberFormatUtils.formatTwoDecimalsString((Math.round(rang / savg_s1 * 100f) / 100.0))
        val avg_p2 = NumberFormatUtils.formatTwoDecimalsString((Math.round(pan2 / savg_s1 * 100f) / 100.0))
        val avg_p3 = NumberFormatUtils.formatTwoDecimalsString((Math.round(pan3 / savg_s1 * 100f) / 100.0))
        val avg_r2 = NumberFormatUtils.formatTwoDecimalsString((Math.round(rang2 / savg_s1 * 100f) / 100.0))

        val s = OddsStatItem(
            true, "", "", "", "", "", pms1, pmp1, pmr1, pmp2, pmp3, pmr2,
            pxs1, pxp1, pxr1, pxp2, pxp3, pxr2,
            avg_s1, avg_p1, avg_r1, avg_p2, avg_p3, avg_r2, len, 0
        )
        // The summary row goes in at index 0, ahead of the company rows it summarises.
        filteredRows.add(0, s)
    }

    // ═══════════════════════════════════════════
    // Tab selection / Views
    // ═══════════════════════════════════════════

    private fun selectOddsTab(odds: String) {
        oddsTab = odds
        // Saved so the same tab is restored the next time onViewCreated runs.
        SystemSettings.putString("Key_FenXi_OP_Company_Pankou_Type_Selected", oddsTab)

        val ctvAll = requireView().findViewById<CheckedTextView>(R.id.ctv_op_all)
        ctvAll.isChecked = "Pankou_All" == oddsTab
        val ctvJsp = requireView().findViewById<CheckedTextView>(R.id.ctv_op_jsp)
        ctvJsp.isChecked = "Pankou_JS" == oddsTab
        val ctvCp = requireView().findViewById<CheckedTextView>(R.id.ctv_op_cp)
        ctvCp.isChecked = "Pankou_CP" == oddsTab

        // Each visible row is given the three tab states, so the adapter and comparator can read
        // which tab is active from the row itself.
        for (item in filteredRows) {
            item.checked = requireView().findViewById<CheckedTextView>(R.id.ctv_op_all).isChecked
            item.highlighted = requireView().findViewById<CheckedTextView>(R.id.ctv_op_jsp).isChecked
            item.selected = requireView().findViewById<CheckedTextView>(R.id.ctv_op_cp).isChecked
        }
        sortAndRefresh()
    }

    /**
     * Switches the screen to the detail header and second list, and hides the main list while
     * keeping its data.
     */
    private fun showDetail(resultData: String, oddsId: String) {
        requireView().findViewById<LinearLayout>(R.id.ll_main_header).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_detail_header).visibility = View.VISIBLE
        requireView().findViewById<ListView>(R.id.listView).visibility = View.GONE
        requireView().findViewById<ListView>(R.id.listView2).visibility = View.VISIBLE

        requireView().findViewById<TextView>(R.id.tv_company_oupei_change)
            .setText(oddsHelper.findCompanyName(oddsId) + " " + ResUtils.getString(R.string.ozDataChanged))

        oddsHelper.setSelectedOddsId(oddsId)
        val detailList = ArrayList<OddsChangeItem>()
        // The reply is a "!"-separated list of change records, each "^"-separated. Records with
        // fewer than 8 fields are dropped.
        for (item in resultData.split(Regex("\\!"))) {
            val data = item.split(Regex("\\^"))
            if (data.size >= 8)
                detailList.add(
                    OddsChangeItem(
                        data[0], data[1], data[2], data[3],
                        data[4], data[5], data[6], data[7]
                    )
                )
        }
        // A new adapter is made for every detail reply, so nothing is carried over from an earlier
        // company.
        val detailAdapter = OddsChangeAdapter(detailList, activity, true, 3)
        requireView().findViewById<ListView>(R.id.listView2).adapter = detailAdapter
    }

    private fun setupBanner() {
        showAd(com.deesport.R.id.a_9, 23, 1)
    }

    private fun showMainList() {
        // With no parsed rows, the loading text is replaced by the no-data message and the lists
        // are left unchanged.
        if (0 == allRows.size) {
            showNoData()
            return
        }
        requireView().findViewById<TextView>(R.id.tv_loading).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_main_header).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.ll_detail_header).visibility = View.GONE
        requireView().findViewById<ListView>(R.id.listView).visibility = View.VISIBLE
        requireView().findViewById<ListView>(R.id.listView2).visibility = View.GONE

        // Rebuilds the filtered rows and summary row, then re-applies the tab. selectOddsTab ends
        // in sortAndRefresh, so the current sort is kept too.
        buildStatsRows()
        listAdapter.notifyDataSetChanged()
        oddsHelper.setOddsIdNames(oddsIds)
        selectOddsTab(oddsTab)
    }

    private fun showNoData() {
        requireView().findViewById<LinearLayout>(R.id.ll_main_header).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_detail_header).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_loading).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_loading).text = getStringRes(R.string.tvNoData)
    }

    private fun setArrowUp(textView: TextView) {
        val drawable = resources.getDrawable(R.drawable.icon_op_up)
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its natural size first.
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(null, null, drawable, null)
    }

    private fun updateArrows() {
        // Unsorted state: all three headers get the plain up arrow and the counters are left as
        // they are.
        if (sortOrder == "0") {
            setArrowUp(requireView().findViewById<TextView>(R.id.tv_oupei_homewin))
            setArrowUp(requireView().findViewById<TextView>(R.id.tv_oupei_guestwin))
            setArrowUp(requireView().findViewById<TextView>(R.id.tv_oupei_draw))
            return
        }

        val drawId = if (sortOrder == "1") R.drawable.icon_op_up_on
        else R.drawable.icon_op_down_on
        val drawable = resources.getDrawable(drawId)
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // The active column gets the highlighted arrow. The other two counters are zeroed so their
        // next click starts again at order 1, and their arrows are reset to plain.
        if (sortKey == "3") {
            requireView().findViewById<TextView>(R.id.tv_oupei_guestwin)
                .setCompoundDrawables(null, null, drawable, null)
            drawClicks = 0; homeClicks = 0
            setArrowUp(requireView().findViewById<TextView>(R.id.tv_oupei_draw))
            setArrowUp(requireView().findViewById<TextView>(R.id.tv_oupei_homewin))
        } else if (sortKey == "2") {
            requireView().findViewById<TextView>(R.id.tv_oupei_draw)
                .setCompoundDrawables(null, null, drawable, null)
            guestClicks = 0; homeClicks = 0
            setArrowUp(requireView().findViewById<TextView>(R.id.tv_oupei_guestwin))
            setArrowUp(requireView().findViewById<TextView>(R.id.tv_oupei_homewin))
        } else if (sortKey == "1") {
            requireView().findViewById<TextView>(R.id.tv_oupei_homewin)
                .setCompoundDrawables(null, null, drawable, null)
            guestClicks = 0; drawClicks = 0
            setArrowUp(requireView().findViewById<TextView>(R.id.tv_oupei_guestwin))
            setArrowUp(requireView().findViewById<TextView>(R.id.tv_oupei_draw))
        }
    }

    // ═══════════════════════════════════════════
    // Callbacks
    // ═══════════════════════════════════════════

    override fun share(
        statusCode: String?, alertMsg: String?, resultData: String,
        requestType: Int, requestTag: String?, extendData: String
    ) {
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData)
        // If the base class reports the reply as already handled, nothing is done.
        if (isAndResetHandled()) return
        // Set before dispatch. Any reply other than "detail" clears it, so back only leaves a
        // detail view that was actually shown.
        showingDetail = requestTag == "detail"
        if (requestTag == "main") {
            // A failure status is treated as an empty body, which falls through to the no-data
            // display.
            val data: String = if (!NetStatus.isSuccessCode(statusCode)) "" else resultData
            parseMainResult(data)
            showMainList()
        } else if (requestTag == "detail") {
            // extendData carries the odds id that went with the detail request and is used for the
            // header name and the highlighted selection.
            showDetail(resultData, extendData)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1012 is the request code used to open the company picker. Coming back rebuilds the list
        // from cached rows using the company settings saved at that moment.
        if (requestCode == 1012) showMainList()
    }

    override fun onBackPressed(): Boolean {
        if (super.onBackPressed()) return true
        // While a detail view is open, back returns to the main list instead of leaving the
        // screen.
        if (showingDetail) {
            showMainList()
            showingDetail = false
            return true
        }
        return false
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_close -> {
                showMainList()
                showingDetail = false
            }
            R.id.btn_select_company -> {
                val intent = Intent()
                intent.setClass(requireContext(), SelectOPCompanyActivity::class.java)
                intent.putExtra("ballKind", BallKind.BallKindFootball.value)
                val selected = buildSelectedCompanies()
                // The list is cast to Serializable so it can go into the Intent. The concrete list
                // returned by filter and map is passed as is.
                intent.putExtra("modelList", selected as Serializable)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivityForResult(intent, 1012)
            }
            R.id.ctv_op_all -> selectOddsTab("Pankou_All")
            R.id.ctv_op_jsp -> selectOddsTab("Pankou_JS")
            R.id.ctv_op_cp -> selectOddsTab("Pankou_CP")
            R.id.tv_oupei_homewin -> {
                homeClicks++
                sortKey = "1"
                // A first click gives order "1", a second gives "2", and a third gives "0", which
                // returns to unsorted.
                sortOrder = (homeClicks % 3).toString()
                sortAndRefresh()
            }
            R.id.tv_oupei_draw -> {
                drawClicks++
                sortKey = "2"
                sortOrder = (drawClicks % 3).toString()
                sortAndRefresh()
            }
            R.id.tv_oupei_guestwin -> {
                guestClicks++
                sortKey = "3"
                sortOrder = (guestClicks % 3).toString()
                sortAndRefresh()
            }
        }
    }

    // ═══════════════════════════════════════════
    // Lifecycle
    // ═══════════════════════════════════════════

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // If the "match" parcel is missing from the arguments, a default Zq_Match is used
            // instead.
            matchInfo = requireArguments().getParcelable("match") ?: Zq_Match()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fenxi_zq_oz, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // oddsTab and listAdapter are lateinit and are set here before loadMainData, because any
        // reply that reaches showMainList reads both.
        oddsTab = SystemSettings.getString("Key_FenXi_OP_Company_Pankou_Type_Selected", "Pankou_All")!!
        listAdapter = MatchAdapter(filteredRows, activity, this)
        requireView().findViewById<ListView>(R.id.listView).adapter = listAdapter

        requireView().findViewById<ImageView>(R.id.img_close).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.btn_select_company).setOnClickListener(this)
        requireView().findViewById<CheckedTextView>(R.id.ctv_op_all).setOnClickListener(this)
        requireView().findViewById<CheckedTextView>(R.id.ctv_op_jsp).setOnClickListener(this)
        requireView().findViewById<CheckedTextView>(R.id.ctv_op_cp).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_oupei_homewin).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_oupei_draw).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_oupei_guestwin).setOnClickListener(this)

        loadMainData()
        setupBanner()
    }

    /**
     * Called back by the list adapter. The "opOdds" tag asks for one company's odds history, with
     * paras as the odds id sent under the "detail" tag.
     */
    override fun onResult(item: Any?, clickTag: String, paras: String?) {
        if (clickTag == "opOdds") {
            val url = ApiUrls.getEuroOddsDetailUrl(matchInfo.matchId, paras)
            NetRequest(Roles.ContentType.txt, this, 0, "detail", paras, url).post()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Puts the match into the arguments under "match", which is where onCreate reads it back.
         */
        fun newInstance(match: Zq_Match): Fragment {
            val fragment: Fragment = OzFragment()
            val bundle = Bundle()
            bundle.putParcelable("match", match)
            fragment.arguments = bundle
            return fragment
        }
    }
}
