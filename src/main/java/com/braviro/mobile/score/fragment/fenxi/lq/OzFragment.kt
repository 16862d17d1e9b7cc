/*
 * Shows each company's win odds for one match and lets the user sort, filter and open one
 * company's change history. A load fills allOddsList and companyNames, then showContent filters by
 * the saved company selection into displayedList, puts a summary row first, applies the pankou tab
 * and sorts. A row tap reaches onResult, which loads that oddsId's history into listView2; the
 * close button or back returns to the main list. Sort state lives in two click counters that cycle
 * 0 to 2, and the pankou tab and company selection are read from SystemSettings.
 */
package com.braviro.mobile.score.fragment.fenxi.lq

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.braviro.mobile.score.activity.select.SelectOPCompanyActivity
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.fenxi.OddsChangeAdapter
import com.braviro.mobile.score.adapter.fenxi.basketball.OddsAnalysisAdapter
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.repository.odds.basketball.EuropeanOddsRepository
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.model.CompanyItem
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.fenxi.EuroOddsItem as CompanyOddsItem
import com.braviro.mobile.score.model.fenxi.OddsChangeItem
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.BbEuroAllOdds
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.BbEuroOddsDetail
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.EuroAllOddsDetail
import com.braviro.mobile.score.core.RxSchedulers
import java.io.Serializable
import kotlinx.android.synthetic.main.fenxi_lq_oz.*
import io.reactivex.rxkotlin.addTo
import gggd.rpd.topped.stdgge.util.DateUtil
import gggd.rpd.topped.stdgge.util.NumberUtil

/**
 * 欧赔
 */
class OzFragment : BaseFragment(), FollowListener, View.OnClickListener {

    /**
     * Read from the "match" argument that newInstance sets, or an empty Lq_Match if there are no
     * arguments; its matchId goes through NumberUtil.toInt before each request.
     */
    private val match by lazy {
        arguments?.getParcelable<Lq_Match>("match") ?: Lq_Match()
    }

    private val repository by lazy {
        EuropeanOddsRepository()
    }

    /**
     * Wraps displayedList and passes this as the FollowListener, so row taps come back through
     * onResult.
     */
    private val adapter by lazy {
        OddsAnalysisAdapter(displayedList, requireContext(), this)
    }
    /**
     * allOddsList keeps every company from the last load in server order; displayedList is the
     * filtered and sorted view with the summary row.
     */
    private val allOddsList by lazy { ArrayList<CompanyOddsItem>() }
    private val displayedList by lazy { ArrayList<CompanyOddsItem>() }
    /**
     * Keyed by oddsId because the detail request and its result identify a company by oddsId.
     */
    private val companyNames by lazy { HashMap<Int, String>() }
    /**
     * Each header click increments its counter and sortOrder is the count modulo 3, so clicks 1,
     * 2, 3 give "1", "2", "0"; updateArrows zeroes the other column's counter.
     */
    private var guestSortClicks = 0
    private var homeSortClicks = 0
    /**
     * sortField is "1" for the home column and "3" for the guest column; sortOrder "0" draws plain
     * arrows, "1" the up icon and any other value the down icon.
     */
    private var sortField = "0"
    private var sortOrder = "0"
    private var showingDetail = false
    /**
     * Restored from settings with "Pankou_All" as default; selectPankou writes each change back.
     */
    private var pankouTab = SystemSettings.getString("Key_FenXi_Bb_OP_Company_Pankou_Type_Selected", "Pankou_All")

    companion object {
        fun newInstance(match: Lq_Match): Fragment {
            val f = OzFragment()
            val args = Bundle()
            args.putParcelable("match", match)
            f.arguments = args
            return f
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fenxi_lq_oz, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set before the first load, and a load starts every time the view is
        // created.
        listView.adapter = adapter
        img_close.setOnClickListener(this)
        btn_select_company.setOnClickListener(this)

        ctv_op_all.setOnClickListener(this)
        ctv_op_cp.setOnClickListener(this)
        ctv_op_jsp.setOnClickListener(this)

        tv_oupei_homewin.setOnClickListener(this)
        tv_oupei_guestwin.setOnClickListener(this)

        loadAllOdds()
    }


    private fun loadAllOdds() {
        // The request runs through ioMainObservable, so the callbacks that touch views run on the
        // main thread.
        val disposable = repository.getEuroAllOdds(NumberUtil.toInt(match.matchId), ScoreApplication.langType)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe({
                    fillAllOdds(it.payload)
                    // Rebuilds the list view from the freshly filled data; with no rows
                    // showContent switches to showEmpty.
                    showContent()
                }, {
                    // 静默失败，用空列表
                    showContent()
                })
        disposable.addTo(cd)
    }

    private fun fillAllOdds(allOdds: BbEuroAllOdds) {
        // Cleared first so a reload replaces the rows; the index argument keeps each row's server
        // position.
        allOddsList.clear()
        allOdds.detailsList.forEachIndexed { index, item ->
            allOddsList.add(
                    CompanyOddsItem(
                            item.oddsId,
                            item.companyId,
                            item.name,
                            item.homeWinFirst,
                            item.awayWinFirst,
                            item.homeWin,
                            item.awayWin,
                            item.companyKind,
                            index
                    )
            )
            companyNames[item.oddsId] = item.name
        }
    }

    private fun showContent() {
        // With nothing loaded the no-data text replaces the headers and no filtering happens.
        if (allOddsList.size == 0) {
            showEmpty()
            return
        }
        tv_loading.visibility = View.GONE
        ll_main_header.visibility = View.VISIBLE
        ll_detail_header.visibility = View.GONE
        listView.visibility = View.VISIBLE
        listView2.visibility = View.GONE
        // Filtering must come first: it rebuilds displayedList, then selectPankou sets flags on
        // those new rows and sorts them.
        filterDisplayed()
        selectPankou(pankouTab)
    }

    private fun showEmpty() {
        ll_main_header.visibility = View.GONE
        ll_detail_header.visibility = View.GONE
        tv_loading.visibility = View.VISIBLE
        tv_loading.text = getStringRes(R.string.tvNoData)
    }

    private fun refreshList() {
        // 更新排序箭头图标
        updateArrows()
        // Sorts the same list object the adapter already holds, then notifies it.
        displayedList.sortWith(CompanyOddsItem.oddsComparator(sortField, sortOrder, pankouTab))
        adapter.dataList = displayedList
        adapter.notifyDataSetChanged()
    }

    private fun updateArrows() {
        if (sortOrder == "0") {
            setArrowUp(tv_oupei_homewin)
            setArrowUp(tv_oupei_guestwin)
        } else {
            // Bounds from the minimum size are required because setCompoundDrawables draws with
            // the drawable's bounds.
            val resId = if (sortOrder == "1") R.drawable.icon_op_up_on else R.drawable.icon_op_down_on
            val drawable = ContextCompat.getDrawable(requireContext(), resId)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            when (sortField) {
                "1" -> {
                    tv_oupei_homewin.setCompoundDrawables(null, null, drawable, null)
                    // Zeroing the guest counter makes the next guest click start again at order
                    // "1".
                    guestSortClicks = 0
                    setArrowUp(tv_oupei_guestwin)
                }
                "3" -> {
                    tv_oupei_guestwin.setCompoundDrawables(null, null, drawable, null)
                    homeSortClicks = 0
                    setArrowUp(tv_oupei_homewin)
                }
            }
        }
    }

    private fun setArrowUp(textView: TextView) {
        val drawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.icon_op_up)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(null, null, drawable, null)
    }

    private fun filterDisplayed() {
        // The stored companies are comma-separated ids; wrapping both sides in commas gives
        // whole-id matches, so for "3,12" id 12 matches ",3,12," and id 1 does not.
        val selectedCompanies = SystemSettings.getString("Key_FenXi_Bb_OP_Company", "")
        val selectAll = SystemSettings.getBoolean("Key_FenXi_Bb_OP_Company_Select_All", false)
        displayedList.clear()
        displayedList.addAll(allOddsList.filter {
            // Select-all or an empty selection keeps every company.
            if (selectAll || selectedCompanies.isNullOrEmpty()) return@filter true
            ",$selectedCompanies,".contains(",${it.companyId},")
        })
        // 添加汇总行
        val count = displayedList.size
        // The summary is built only when at least one row remains, so the averages never divide by
        // zero. For each of the four fields it takes max, min and the mean rounded to two
        // decimals; for 1.5 and 2.0 the mean is 1.75.
        if (count > 0) {
            val summary = CompanyOddsItem(
                    displayedList.maxOf { it.cpMaxHome },
                    displayedList.maxOf { it.cpMaxGuest },
                    displayedList.maxOf { it.jsMaxHome },
                    displayedList.maxOf { it.jsMaxGuest },
                    displayedList.minOf { it.cpMaxHome },
                    displayedList.minOf { it.cpMaxGuest },
                    displayedList.minOf { it.jsMaxHome },
                    displayedList.minOf { it.jsMaxGuest },
                    NumberUtil.parseFloatSafe(NumberUtil.formatTwoDecimals(displayedList.sumOf { it.cpMaxHome.toDouble() } / count)),
                    NumberUtil.parseFloatSafe(NumberUtil.formatTwoDecimals(displayedList.sumOf { it.cpMaxGuest.toDouble() } / count)),
                    NumberUtil.parseFloatSafe(NumberUtil.formatTwoDecimals(displayedList.sumOf { it.jsMaxHome.toDouble() } / count)),
                    NumberUtil.parseFloatSafe(NumberUtil.formatTwoDecimals(displayedList.sumOf { it.jsMaxGuest.toDouble() } / count)),
                    count
            )
            // Inserted at the front after filtering; its count is the number of company rows and
            // leaves out the summary itself.
            displayedList.add(0, summary)
        }
    }

    private fun showDetail(result: BbEuroOddsDetail) {
        // onBackPressed checks this flag to decide whether back returns to the list.
        showingDetail = true
        ll_main_header.visibility = View.GONE
        ll_detail_header.visibility = View.VISIBLE
        listView.visibility = View.GONE
        listView2.visibility = View.VISIBLE
        tv_company_oupei_change.text = "${companyNames[result.oddsId]} ${ResUtils.getString(R.string.ozDataChanged)}"
        // Each change row carries home odds, away odds, the modify time in seconds formatted as a
        // local date, return rate and the Kelly values, with the two middle fields empty.
        val changes = ArrayList(result.detailsList.map {
            OddsChangeItem(
                    it.odds.homeOdds.toString(),
                    "",
                    it.odds.awayOdds.toString(),
                    DateUtil.formatSecondsLocal(it.modifyTime, DateUtil.dateFormatPattern),
                    it.returnRates.toString(),
                    it.kellyIndex.homeOdds.toString(),
                    "",
                    it.kellyIndex.awayOdds.toString()
            )
        })
        // A new adapter is created for each detail load, replacing the previous one.
        val adapter = OddsChangeAdapter(changes, activity, false, 3)
        listView2.adapter = adapter
    }

    private fun loadOdds(oddsId: Int) {
        // On error nothing changes and the main list stays visible.
        val disposable = repository.getEuroOddsDetail(NumberUtil.toInt(match.matchId), oddsId)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe({
                    showDetail(it.payload)
                }, {

                })
        disposable.addTo(cd)
    }

    private fun selectPankou(chooseTab: String) {
        pankouTab = chooseTab
        // Persisted so a later instance opens on the same tab.
        SystemSettings.putString("Key_FenXi_Bb_OP_Company_Pankou_Type_Selected", chooseTab)
        ctv_op_all.isChecked = pankouTab == "Pankou_All"
        ctv_op_jsp.isChecked = pankouTab == "Pankou_JS"
        ctv_op_cp.isChecked = pankouTab == "Pankou_CP"
        // Exactly one of the three flags is true on every row, summary included.
        displayedList.forEach {
            it.isBold = ctv_op_all.isChecked
            it.showHint = ctv_op_jsp.isChecked
            it.isHighlight = ctv_op_cp.isChecked
        }
        refreshList()
    }

    override fun onResult(item: Any?, clickTag: String, paras: String?) {
        // paras carries the oddsId as text.
        when (clickTag) {
            "opOdds" -> loadOdds(NumberUtil.toInt(paras))
        }
    }

    override fun onBackPressed(): Boolean {
        if (super.onBackPressed()) {
            return true
        }
        // While the detail list is open, back returns to the main list and is consumed.
        if (showingDetail) {
            showContent()
            showingDetail = false
            return true
        }
        return false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_close -> {
                // Same effect as back from the detail list.
                showContent()
                showingDetail = false
            }
            R.id.btn_select_company -> {
                val intent = Intent().apply {
                    setClass(requireContext(), SelectOPCompanyActivity::class.java)
                    putExtra("ballKind", BallKind.BasketballKind.value)
                    // Built from allOddsList, so the picker lists every loaded company and not
                    // just the filtered ones; Primary and Exchange kinds become two flags.
                    val companies = allOddsList.map {
                        CompanyItem(
                                it.companyId.toString(),
                                it.company,
                                it.companyKind == EuroAllOddsDetail.CompanyKind.Primary,
                                it.companyKind == EuroAllOddsDetail.CompanyKind.Exchange
                        )
                    }
                    putExtra("modelList", companies as Serializable)
                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
                // Request code 1012 is matched in onActivityResult.
                startActivityForResult(intent, 1012)
            }
            R.id.ctv_op_all -> selectPankou("Pankou_All")
            R.id.ctv_op_jsp -> selectPankou("Pankou_JS")
            R.id.ctv_op_cp -> selectPankou("Pankou_CP")
            R.id.tv_oupei_homewin -> {
                // On the third click homeSortClicks is 3, giving order "0" and plain arrows.
                homeSortClicks++
                sortField = "1"
                sortOrder = (homeSortClicks % 3).toString()
                refreshList()
            }
            R.id.tv_oupei_guestwin -> {
                guestSortClicks++
                sortField = "3"
                sortOrder = (guestSortClicks % 3).toString()
                refreshList()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code re-runs showContent, which re-filters from the saved selection without a
        // new request and returns to the main list.
        if (requestCode == 1012) {
            showContent()
        }
    }

    override fun onDestroyView() {
        // Only delegates to the superclass.
        super.onDestroyView()
    }
}
