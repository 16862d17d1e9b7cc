/*
 * Lists basketball schedules (pageType 1) or results (pageType 2) for one date at a time, picked
 * from a row of date tabs, and lets the user filter by league. onCreate reads the page type,
 * builds the dates and tabs, creates the managers and then the recycler. Calling
 * recyclerView.refresh(true) starts fetchScheduleData, and the reply comes back in upload under
 * the tag "refresh", where it is parsed into MatchDataManager and bound to the adapter. The filter
 * button opens SelectLeagueActivity2. Its result returns through onActivityResult to
 * applySelection, which sets the filter on matchManager and rebinds the adapter to the filtered
 * list.
 */
package com.braviro.mobile.score.activity.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.github.jdsjlzx.interfaces.OnRefreshListener
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.view.AbstractResultHeader
import com.google.android.material.tabs.TabLayout
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.select.SelectLeagueActivity2
import com.braviro.mobile.score.activity.select.TabType
import com.braviro.mobile.score.common.AppConfig
import com.braviro.mobile.score.adapter.more.LqScheduleAdapter
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.CommonUtils as AppUtils
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.extension.view.ViewExtHelper
import com.braviro.mobile.score.common2.MatchCategory
import com.braviro.mobile.score.interfaces.OnTagClickListener
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.rrorg.LeagueManager
import com.braviro.mobile.score.rrorg.MatchDataManager
import com.braviro.mobile.score.rrorg.MatchManager
import com.braviro.mobile.score.module.leaguefilter.buildLeagues
import com.braviro.mobile.score.module.leaguefilter.buildMatches
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.ProtoResponse
import com.braviro.mobile.score.model.base.SelectLeague
import com.braviro.mobile.score.model.base.SelectMatch
import com.braviro.mobile.score.model.base.TabSelectionListener
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.widget.CustomTopTitle
import com.braviro.mobile.score.widget.refresh.LRecyclerNoDataHeaderView

import kotlinx.android.synthetic.main.schedule_lq_activity.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/*
 * 篮球赛程   /   即时赛果
 */
class LqScheduleActivity : BaseActivity(), OnTagClickListener {
    companion object {
        fun start(context: Context?, pageType: Int) {
            val intent = Intent(context, LqScheduleActivity::class.java)
            intent.putExtra("KEY_PAGE_TYPE", pageType)
            context?.startActivity(intent)
        }
    }

    /**
     * These are lateinit and assigned only in initManagers, so any use before setupRecyclerView's
     * caller order would throw.
     */
    private lateinit var manager: MatchDataManager
    private lateinit var matchManager: MatchManager
    private lateinit var leagueManager: LeagueManager
    private var adapter: LqScheduleAdapter? = null
    private var lRecyclerAdapter: LRecyclerViewAdapter? = null
    /**
     * Tab positions index this list directly in onTabSelected, so the tabs must be created in the
     * same order as the dates.
     */
    private val dates: MutableList<String> = ArrayList()
    /**
     * Holds a "yyyy-MM-dd" date that is sent as the date in the schedule URL. initDates sets it
     * first, and each tab selection sets it again.
     */
    private var selectedTab = ""
    private var pageType = 1     // 页面类型：1--赛程； 2--赛果


    override fun onCreate(savedInstanceState: Bundle?) {
        pageClient = 2
        super.onCreate(savedInstanceState)
        setContentView(R.layout.schedule_lq_activity)
        // This must run before initViews, because both the title and initDates branch on pageType.
        readPageType(savedInstanceState)
        initViews()
        requestRefresh()
    }

    private fun initViews() {
        (ctt_title as CustomTopTitle).setTitle(ResUtils.getString(if (pageType == 2) R.string.realtime_result else R.string.realtime_schedule))
                .setRightButtonText(ResUtils.getString(R.string.btn_filter)).setRightButtonClickListener(View.OnClickListener { showLeagueFilter() })
        // initDates must come before setupTabs, which reads dates and selectedTab. initManagers
        // must come before setupRecyclerView, which reads matchManager.lqMatches.
        initDates()
        setupTabs()
        initManagers()
        setupRecyclerView()
    }

    private fun readPageType(savedInstanceState: Bundle?) {
        // A missing saved value falls back to the intent extra, and a missing extra to 1, the schedule page.
        val fromIntent = intent.getIntExtra("KEY_PAGE_TYPE", 1)
        pageType = if (savedInstanceState != null) savedInstanceState.getInt("KEY_PAGE_TYPE", fromIntent) else fromIntent
    }

    private fun initManagers() {
        manager = MatchDataManager()
        matchManager = manager.matchManager
        leagueManager = manager.leagueList
    }

    private fun setupRecyclerView() {
        recyclerView.setHeaderFooterStyle(R.color.pull_to_refresh_color_text, R.color.pull_to_refresh_color_refresh_time, R.color.pull_to_refresh_color_result_tips, R.drawable.ic_refresh_rotate, R.drawable.ic_refresh_rotate, R.drawable.ic_refresh_text_tick, R.color.pull_to_refresh_color_progressbar)
        adapter = LqScheduleAdapter(this, this)
        // The adapter starts on the unfiltered lqMatches list, and refreshAdapter later moves it
        // to getFilteredLqMatches.
        adapter?.setDataListPointer(matchManager.lqMatches)
        lRecyclerAdapter = LRecyclerViewAdapter(adapter)
        val abstractResultHeader: AbstractResultHeader = LRecyclerNoDataHeaderView(applicationContext)
        abstractResultHeader.setNoNetWorkHint(ResUtils.getString(R.string.refreshresult_nonetwork_pullToRetry))
        abstractResultHeader.setNoDataHint("暂无赛事")
        recyclerView.setResultHeaderView(abstractResultHeader)
        recyclerView.setAdapter(lRecyclerAdapter)
        recyclerView.setHasFixedSize(true)
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        recyclerView.setLoadMoreEnabled(false)
        // fetchScheduleData has no other caller, so each refresh(true), here and on a tab change,
        // is what sends the request.
        recyclerView.setOnRefreshListener(OnRefreshListener { fetchScheduleData() })
        recyclerView.refresh(true)
    }

    private fun requestRefresh() {
        // Login and status changes both end here. Its only work is showAdLine, and schedule data
        // is reloaded only through the recycler refresh listener.
        showAdLine(10)
    }

    private fun fetchScheduleData() {
        val url = ApiUrls.getLqScheduleByDateUrl(AppConfig.getLanguage(), selectedTab)
        // The "refresh" tag must match the tag that upload checks.
        val netRequest = NetRequest(this, 0, "refresh", "", url)
        // The reply is not returned here. It arrives in upload with the "refresh" tag.
        netRequest.setCache(manager, 30L, false).get()
    }

    private fun setupTabs() {
        for (i in dates.indices) {
            ViewExtHelper.setupTab(tabLayout, dates[i], selectedTab)
        }
        tabLayout.addOnTabSelectedListener(object : TabSelectionListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                selectedTab = dates[position]
                recyclerView.refresh(true)
            }
        })
        // On non-legacy builds, tab 7 is selected after a 100 ms post. This matches dates[7], the
        // date initDates picks in that case.
        if (!ScoreApplication.legacyBuild) {
            tabLayout.postDelayed(Runnable {
                val tabAt = tabLayout.getTabAt(7)
                tabAt?.select()
            }, 100L)
        }
    }

    /**
     * For example, in the legacy results case with isBeforeCutoff true, the calendar moves back 7
     * days, so dates holds day -7 through day -1 and dates[6] (day -1) is selected. In the
     * non-legacy case, dates holds 15 days, and dates[7] is the Beijing calendar day itself, or
     * the day before it when isBeforeCutoff is false.
     */
    private fun initDates() {//1.清空集合
        dates.clear()
        val beijingCalendar = AppUtils.getBeijingCalendar()
        var firstDate: String
        if (ScoreApplication.legacyBuild) {//2.判断包类型
            if (pageType == 2) { //即时赛果 往前7天
                beijingCalendar.add(Calendar.DAY_OF_MONTH, if (AppUtils.isBeforeCutoff()) -7 else -8)
                fillDates(beijingCalendar)
                firstDate = dates[6]
            } else {    //赛程
                beijingCalendar.add(Calendar.DAY_OF_MONTH, if (AppUtils.isBeforeCutoff()) 1 else 0) //当三赛程 时间提前一天
                fillDates(beijingCalendar)
                // In the legacy schedule case, the list starts at day +1 when isBeforeCutoff is
                // true and at day 0 otherwise, and the first date is selected.
                firstDate = dates[0]
            }

        } else {
            beijingCalendar.add(Calendar.DAY_OF_MONTH, if (AppUtils.isBeforeCutoff()) -7 else -8)
            fillDates(beijingCalendar)
            //选中当前日期
            firstDate = dates[7]
        }
        selectedTab = firstDate
    }

    override fun onLoginStateChanged(eventType: LoginManager.LoginStateListener.LoginEvent) {
        super.onLoginStateChanged(eventType)
        requestRefresh()
    }

    override fun onStatusChanged() {
        super.onStatusChanged()
        requestRefresh()
    }

    //点击目录选择后，从选中的activity中返回赛种赛程结果，并传递到该处
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Both request codes go through applySelection and differ only in their extra keys.
            // showLeagueFilter uses 12345 with "keySelects" and "keyTabValue".
            1005 -> applySelection(data, "Key_Selected_League", "Key_League_Type")
            12345 -> {
                applySelection(data, "keySelects", "keyTabValue")
            }
        }
    }

    //处理篮球选择联赛，返回的参数，并在页面上实现筛选效果
    private fun applySelection(data: Intent?, keySelect: String, keyTab: String) {
        if (data == null) return
        // A missing intent or a missing selection list leaves the current filter unchanged.
        val selected = data.getStringArrayListExtra(keySelect) ?: return
        // If the tab extra is missing, the filter type comes from MatchCategory.ALL_Top.
        val modelInt = data.getIntExtra(keyTab, MatchCategory.ALL_Top.value)
        matchManager.setSelectedLeagueIds(selected)
        matchManager.setLqFilterType(matchManager.lqTypeOf(modelInt))
        refreshAdapter()
        // No request is sent here. The refresh is started and completed at once, and the tips flag
        // is true only when the filtered list is empty.
        recyclerView.setRefreshing(true)
        recyclerView.refreshComplete(0, true, true, matchManager.getFilteredLqMatches().isEmpty())
    }

    private fun showLeagueFilter() {
        // The picker opens on the filter type that is currently in use.
        val initialTab = matchManager.getLqFilterType().value
        val leagueList = leagueManager.leagues
        val selectedLeagueIds = matchManager.selectedLeagueIds
        val matchesEvent = matchManager.lqMatches
        // Both casts throw ClassCastException unless the builders return an ArrayList.
        val selectedLeagues = buildLeagues(leagueList, selectedLeagueIds, matchesEvent) as ArrayList<SelectLeague>
        val selectedMatches = buildMatches(leagueManager.leagues, matchManager.lqMatches) as ArrayList<SelectMatch>
        // The result returns to onActivityResult with code 12345.
        val intent = SelectLeagueActivity2.createIntent(this, TabType.BasketballResultTab, initialTab, selectedLeagues, selectedMatches)
        startActivityForResult(intent, 12345)
    }

    private fun refreshAdapter() {
        // New data and filter changes are both shown through this call, because it always binds
        // the filtered list.
        adapter?.setDataListPointer(matchManager.getFilteredLqMatches())
        adapter?.notifyDataSetChanged()
    }

    private fun fillDates(firstDate: Calendar) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        dates.add(dateFormat.format(firstDate.time))
        // The list has 7 dates on legacy builds and 15 otherwise, counting the starting date. The
        // passed calendar is advanced in place.
        val days = if (ScoreApplication.legacyBuild) 6 else 14
        for (i in 0 until days) {
            firstDate.add(Calendar.DAY_OF_MONTH, 1)
            dates.add(dateFormat.format(firstDate.time))
        }
    }

    override fun upload(statusCode: String, alertMsg: String, resultData: ByteArray?, requestType: Int, requestTag: String, extendData: String) {
        val resp = ProtoResponse(resultData)
        // The message parsed from ProtoResponse replaces the alertMsg that is passed on to the
        // base class.
        super.upload(statusCode, resp.message, resultData, requestType, requestTag, extendData)
        // This is checked after super.upload. When it returns true, the refresh animation is
        // stopped and no data is parsed.
        if (consumeErrorHandled()) {
            if (requestTag == "refresh") completeRefresh(0, true, true, false)
            return
        }
        when (requestTag) {
            "refresh" -> {
                if (resp.isSuccess) {
                    manager.parseScheduleData(resultData)
                    refreshAdapter()
                    completeRefresh(0, true, true, false)
                } else {
                    // On failure the data is parsed from null and the adapter is rebound. The
                    // refresh completes with suc false and tips shown, and the server message is
                    // shown as a toast.
                    manager.parseScheduleData(null)
                    refreshAdapter()
                    completeRefresh(0, true, false, true)
                    showToast(resp.message)
                }
            }
        }
    }

    /**
     * The wrapping LRecyclerViewAdapter is notified as well, so its header and footer are redrawn
     * along with the rows.
     */
    fun completeRefresh(pageSize: Int, isNoMore: Boolean, suc: Boolean, showTips: Boolean) {
        recyclerView.refreshComplete(pageSize, isNoMore, suc, showTips)
        lRecyclerAdapter?.notifyDataSetChanged()
    }

    /**
     * Only "tagItem" clicks on an Lq_Match open the analysis page, and any other tag or item type
     * is ignored.
     */
    override fun dispatchTag(item: Any?, clickTag: String?, paras: String?, view: View?) {
        when (clickTag) {
            "tagItem" -> if (item is Lq_Match) openLqFenXi(item, "")
        }
    }
}
