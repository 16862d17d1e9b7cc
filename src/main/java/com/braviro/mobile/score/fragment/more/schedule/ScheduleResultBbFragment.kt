/*
 * A fragment that lists matches for one of seven consecutive date tabs, loaded from the network
 * for the selected date and optionally narrowed to chosen leagues. Lifecycle drives setup:
 * onCreate reads pageType, then onViewCreated builds the date list, the tabs and the list in that
 * order, ending with a refresh. Each refresh sends a request tagged "refresh" whose reply comes
 * back through upload, which parses it into dataCenter and re-points the adapter at the filtered
 * matches. selectedDate is shared state: tab clicks set it, and both the request and the league
 * picker read it.
 */
package com.braviro.mobile.score.fragment.more.schedule

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.google.android.material.tabs.TabLayout
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.select.SelectLeagueActivity
import com.braviro.mobile.score.adapter.more.LqScheduleAdapter
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.AppConfig
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.extension.view.addDateTab
import com.braviro.mobile.score.interfaces.OnTagClickListener
import com.braviro.mobile.score.rrorg.MatchDataManager
import com.braviro.mobile.score.model.League
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.ProtoResponse
import com.braviro.mobile.score.model.base.TabSelectionListener
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.widget.refresh.LRecyclerNoDataHeaderView
import kotlinx.android.synthetic.main.schedule_result_bb_fragment.*
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class ScheduleResultBbFragment : BaseFragment(), ScheduleLeagueLauncher, OnTagClickListener {
    private var scheduleAdapter: LqScheduleAdapter? = null
    private var recyclerAdapter: LRecyclerViewAdapter? = null
    /**
     * Defaults to 1 and is overwritten in onCreate; in a legacy build, 2 makes initDates build a
     * window of past days instead of upcoming ones.
     */
    private var pageType = 1
    /**
     * Stays empty until initDates runs, so requestSchedule must not run before setup.
     */
    private var selectedDate = ""
    private var dateList = mutableListOf<String>()
    private var dataCenter = MatchDataManager()
    /**
     * Taken once from dataCenter when the fragment is constructed; the adapter reads its lists
     * after upload has had dataCenter parse a response.
     */
    private var matchManager = dataCenter.getMatchManager()
    private var leagueManager = dataCenter.getLeagueList()

    /**
     * The order matters: setupTabs reads dateList and selectedDate filled by initDates, and
     * setupRecyclerView's initial refresh sends a request for selectedDate.
     */
    private fun setup(){
        initDates()
        setupTabs()
        setupRecyclerView()
    }

    private fun requestSchedule() {
        val body = ApiUrls.getLqScheduleByDateUrl(AppConfig.getLanguage(), selectedDate)
        // The "refresh" tag is what upload switches on to handle the reply; caching goes through
        // dataCenter.
        NetRequest(this, 0, "refresh", "", body)
            .setCache(dataCenter, 30L, false)
            .get()
    }

    private fun refreshScheduleAdapter() {
        // Switches the adapter from the unfiltered list it starts with to the league-filtered one.
        scheduleAdapter?.setDataListPointer(matchManager.getFilteredLqMatches())
        scheduleAdapter?.notifyDataSetChanged()
    }

    private fun setupTabs() {
        for (index in 0..dateList.lastIndex){
            tabLayout.addDateTab(dateList[index], selectedDate)
        }
        tabLayout.addOnTabSelectedListener(object : TabSelectionListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs were added in dateList order, so the tab position indexes dateList
                // directly.
                selectedDate = dateList[tab.position]
                // Reloads the list for the new date through the refresh listener set in
                // setupRecyclerView.
                recyclerView.refresh(true)
            }
        })
    }

    private fun setupRecyclerView(){
        recyclerView.setHeaderFooterStyle(
            R.color.pull_to_refresh_color_text,
            R.color.pull_to_refresh_color_refresh_time,
            R.color.pull_to_refresh_color_result_tips,
            R.drawable.ic_refresh_rotate,
            R.drawable.ic_refresh_rotate,
            R.drawable.ic_refresh_text_tick,
            R.color.pull_to_refresh_color_progressbar
        )
        scheduleAdapter = LqScheduleAdapter(recyclerView.context, this)
            .apply {
                // Starts from the unfiltered list; refreshScheduleAdapter replaces it with the
                // filtered one after the first successful load.
                setDataListPointer(matchManager.getLqMatches())
            }
        recyclerAdapter = LRecyclerViewAdapter(scheduleAdapter)
        val noDataHeadView = LRecyclerNoDataHeaderView(recyclerView.context.applicationContext)
        noDataHeadView.setNoNetWorkHint(ResUtils.getString(R.string.refreshresult_nonetwork_pullToRetry))
        recyclerView.setResultHeaderView(noDataHeadView)
        recyclerView.adapter = recyclerAdapter
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Only whole-day refreshes happen; there is no paging.
        recyclerView.setLoadMoreEnabled(false)
        recyclerView.setOnRefreshListener { requestSchedule() }
        recyclerView.refresh(true)
    }

    // Builds the seven date tabs and picks the initially selected day.
    private fun initDates() {
        dateList.clear()
        val calendar = CommonUtils.getBeijingCalendar()
        if (ScoreApplication.legacyBuild) {
            if (pageType == 2) {
                // Example: before the cutoff the window runs from the calendar day minus 7 to
                // minus 1, and index 6 selects minus 1; after it, minus 8 to minus 2, and index 6
                // selects minus 2.
                calendar.add(Calendar.DATE, if (CommonUtils.isBeforeCutoff()) -7 else -8)
                fillDates(calendar)
                selectedDate = dateList[6]
            } else {
                // Before the cutoff the window starts tomorrow, otherwise today; index 0 selects
                // that first day.
                calendar.add(Calendar.DATE, if (CommonUtils.isBeforeCutoff()) 1 else 0)
                fillDates(calendar)
                selectedDate = dateList[0]
            }
        } else {
            // Example: before the cutoff the window is minus 3 to plus 3, and index 3 selects the
            // calendar day itself; after it, minus 4 to plus 2, and index 3 selects minus 1.
            calendar.add(Calendar.DATE, if (CommonUtils.isBeforeCutoff()) -3 else -4)
            fillDates(calendar)
            selectedDate = dateList[3]
        }
    }

    /**
     * Appends exactly seven consecutive dates and advances the passed calendar by six days; it
     * does not clear dateList, so the caller does.
     */
    private fun fillDates(firstDate: Calendar) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Formats in the calendar's own time zone so each string matches that calendar's day
        // rather than the device zone.
        dateFormat.timeZone = firstDate.timeZone
        dateList.add(dateFormat.format(firstDate.time))
        for (x in 0..5) {
            firstDate.add(Calendar.DATE, 1)
            dateList.add(dateFormat.format(firstDate.time))
        }
    }

    override fun upload(statusCode: String, alertMsg: String, resultData: ByteArray?, requestType: Int, requestTag: String, extendData: String) {
        val response = ProtoResponse(resultData)
        // The base class receives the message parsed from the response in place of alertMsg.
        super.upload(statusCode, response.getMessage(), resultData, requestType, requestTag, extendData)
        // When the base class has already dealt with this reply, the refresh is only ended, as a
        // success with no tips, and the data is left untouched.
        if (isAndResetHandled) {
            when (requestTag) {
                "refresh" -> finishRefresh(0, true, true,  false)
            }
            return
        }
        when (requestTag) {
            "refresh" -> {
                if (response.isSuccess()) {
                    // Data is parsed only on success, so a failed request leaves the previous list
                    // in place.
                    dataCenter.parseScheduleData(resultData)
                    refreshScheduleAdapter()
                    finishRefresh(0, true, true, false)
                } else {
                    // Marks the refresh as failed with tips shown and also shows the server's
                    // message as a toast.
                    finishRefresh(0, true, false, true)
                    showToast(response.getMessage())
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun dispatchTag(item: Any?, clickTag: String?, paras: String?, view: View?) {
        // Only the "tagItem" tag carrying an Lq_Match is acted on; other tags and item types are
        // ignored.
        when (clickTag) {
            "tagItem" -> if (item is Lq_Match) showLoginFenXi(item, "")
        }
    }

    override fun openLeagueSelect() {
        val intent = Intent()
        intent.setClass(requireContext(), SelectLeagueActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("Key_League_From", Roles.PageType.赛程赛果)
        bundle.putStringArrayList("Key_Selected_League", matchManager.getSelectedLeagueIds() as ArrayList<String>)
        bundle.putParcelableArrayList("Key_All_League", leagueManager.getLeagues() as ArrayList<League>)
        bundle.putInt("Key_League_Type", matchManager.getLqFilterType().getValue())
        bundle.putString("date", selectedDate)
        intent.putExtras(bundle)
        // Request code 1005 is the one onActivityResult handles.
        startActivityForResult(intent, 1005)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1005 -> {
                // A missing result intent or a missing league list leaves the filter unchanged.
                data ?: return
                data.getStringArrayListExtra("Key_Selected_League")?.let {
                    matchManager.setSelectedLeagueIds(it)
                    refreshScheduleAdapter()
                    // Applies the new filter locally without a network request, showing the
                    // refresh state and completing it at once with tips when nothing matches.
                    recyclerView.setRefreshing(true)
                    recyclerView.refreshComplete(0, true, true, matchManager.getFilteredLqMatches().isEmpty())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setPageClient(2)
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: arguments)?.let {
            // A saved state takes precedence over the fragment arguments; if neither has the key,
            // pageType becomes 1.
            pageType = it.getInt("KEY_PAGE_TYPE", 1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.schedule_result_bb_fragment,container,false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps pageType across recreation so initDates builds the same window.
        outState.putInt("KEY_PAGE_TYPE", pageType)
    }

    /**
     * Every caller in this fragment passes a pageSize of 0.
     */
    fun finishRefresh(pageSize: Int, isNoMore: Boolean, suc: Boolean, showTips: Boolean) {
        recyclerView.refreshComplete(pageSize, isNoMore, suc, showTips)
        recyclerAdapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
