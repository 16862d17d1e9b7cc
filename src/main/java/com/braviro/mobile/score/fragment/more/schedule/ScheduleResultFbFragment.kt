/*
 * Shows football fixtures and results for one day, picked from a row of seven date tabs.
 * onViewCreated fills the date list, adds the tabs, applies the saved league filter and starts the
 * first load. The list holds this fragment as its callback, and loadData posts a request for
 * selectedDateStr. The reply arrives in upload, which parses the protobuf, feeds leagueManager and
 * matchManager, and rebuilds the rows with day headers and at most one ad. Switching tabs
 * refetches, and so does picking a different league type on the league screen; picking leagues
 * under the same type only rebuilds the rows locally.
 */
package com.braviro.mobile.score.fragment.more.schedule

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.google.protobuf.InvalidProtocolBufferException
import com.handmark.pulltorefresh.library.PullToRefreshListView
import com.handmark.pulltorefresh.library.ListCallBack
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.select.SelectLeagueActivity
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.AppConfig
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common2.LeagueType
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.extension.view.ViewExtHelper
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.interfaces.Uploader
import com.braviro.mobile.score.rrorg.LeagueManager
import com.braviro.mobile.score.rrorg.MatchDataManager
import com.braviro.mobile.score.rrorg.MatchManager
import com.braviro.mobile.score.model.League
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.TabSelectionListener
import com.braviro.mobile.score.model.other.AdItemInfo
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.network.ErrorCodes
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.protobuf.base.QtResponseProto
import com.braviro.mobile.score.protobuf.schedule.football.FbDateSchedules
import com.braviro.mobile.score.schedule.ZqScheduleAdapter2
import com.braviro.mobile.score.topped.LoginManager
import gggd.rpd.topped.stdgge.util.LogUtil as AppLog
import gggd.rpd.topped.stdgge.util.DateUtil

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ScheduleResultFbFragment : BaseFragment(), ScheduleLeagueLauncher, Uploader,
    FollowListener, ListCallBack {

    /**
     * Supplies both managers below, and loadData also passes it as the cache holder of each
     * request.
     */
    private var requestHelper: MatchDataManager = MatchDataManager()
    private var matchManager: MatchManager = requestHelper.getMatchManager()
    private var leagueManager: LeagueManager = requestHelper.getLeagueList()
    private var selectedDate: Date? = null
    private var currentDate: Date? = null
    /**
     * Date of the active tab in yyyy-MM-dd form. It is sent in each request and handed to the
     * league screen.
     */
    private var selectedDateStr = ""
    /**
     * In legacy builds, 2 selects the past-week window and any other value the coming-week window.
     * Non-legacy builds ignore it.
     */
    private var pageType = 1

    private var adapter: ZqScheduleAdapter2? = null
    /**
     * Always seven dates once loaded; tab position i maps to dateList[i].
     */
    private val dateList = ArrayList<String>()

    /**
     * Saved state is read before the arguments, so a recreated fragment keeps the page type it
     * stored in onSaveInstanceState. The default is 1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setPageClient(1)
        super.onCreate(savedInstanceState)
        val bundle = savedInstanceState ?: arguments
        bundle?.let {
            pageType = it.getInt("KEY_PAGE_TYPE", 1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.schedule_result_fb_fragment, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("KEY_PAGE_TYPE", pageType)
    }

    /**
     * Order matters: tabs need dateList and selectedDateStr, and setupAdapter starts the load that
     * reads selectedDateStr.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadSelectedDate()
        setupTabs()
        setupAdapter()
    }

    /**
     * Moves the Beijing calendar to the window start, fills seven days and picks one. Example for
     * a non-legacy build with isBeforeCutoff true: start is today-3, the list runs today-3 to
     * today+3, and index 3 is today. With it false, start is today-4 and index 3 is yesterday.
     */
    private fun loadSelectedDate() {
        // The field outlives the view, so without clearing a recreated view would append a second
        // set of seven dates.
        dateList.clear()
        val calendar = CommonUtils.getBeijingCalendar()

        if (ScoreApplication.legacyBuild) {
            if (pageType == 2) {
                val day = if (CommonUtils.isBeforeCutoff()) -7 else -8
                calendar.add(Calendar.DATE, day)
                fillDateList(calendar)
                selectedDateStr = dateList[6]
            } else {
                val day = if (CommonUtils.isBeforeCutoff()) 1 else 0
                calendar.add(Calendar.DATE, day)
                fillDateList(calendar)
                selectedDateStr = dateList[0]
            }
        } else {
            val day = if (CommonUtils.isBeforeCutoff()) -3 else -4
            calendar.add(Calendar.DATE, day)
            fillDateList(calendar)
            selectedDateStr = dateList[3]
        }

        selectedDate = DateUtil.parseDateDefaultZone(selectedDateStr, "yyyy-MM-dd")
        currentDate = DateUtil.parseDateDefaultZone(selectedDateStr, "yyyy-MM-dd")
    }

    /**
     * Rebuilds the shown rows from the filtered matches and installs a new adapter.
     */
    private fun buildMatchList() {
        val matches = matchManager.getZqMatchesForFilter(true)
        val result = ArrayList<Zq_Match>()
        var prevKey = ""

        for (i in matches.indices) {
            val m = matches[i]
            // A date header goes in front of the first match of each new day
            if (!prevKey.isNullOrEmpty() && prevKey.length == 14 && m.matchTime.length == 14) {
                val gap = prevKey.substring(0, 8)
                val gap2 = m.matchTime.substring(0, 8)
                if (gap != gap2) {
                    prevKey = m.matchTime
                    result.add(Zq_Match(true, m.matchTime))
                    result.add(m)
                    continue
                }
            }

            prevKey = m.matchTime
            result.add(m)
        }

        // Ads go in after the headers, so ad positions count header rows too.
        addAdItems(result)

        adapter = ZqScheduleAdapter2(matchManager.getZqFilterType(), result, requireContext(), this)
        requireView().findViewById<PullToRefreshListView>(R.id.refreshListview)
            .setAdapter(adapter, this, AppConfig.getRefreshMode())
    }

    /**
     * Converts the saved league level (default ALL_Top) into the football filter. It shows
     * whatever matches the manager already holds, then startLoad fetches fresh data.
     */
    private fun setupAdapter() {
        var leagueType = SystemSettings.getInt("key_Schedule_Level", LeagueType.ALL_Top.value)
        val type = matchManager.toFootballFilter(leagueType)
        matchManager.setZqFilterType(type)

        val list = matchManager.getZqMatches()
        adapter = ZqScheduleAdapter2(matchManager.getZqFilterType(), list, requireContext(), this)
        requireView().findViewById<PullToRefreshListView>(R.id.refreshListview)
            .setAdapter(adapter, this, AppConfig.getRefreshMode())

        requireView().findViewById<PullToRefreshListView>(R.id.refreshListview).startLoad()
    }

    /**
     * Adds one tab per date; selectedDateStr marks the tab that starts selected.
     */
    private fun setupTabs() {
        for (i in dateList.indices) {
            ViewExtHelper.addDateTab(
                requireView().findViewById<TabLayout>(R.id.tabLayout),
                dateList[i],
                selectedDateStr
            )
        }

        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .addOnTabSelectedListener(object : TabSelectionListener() {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Each selection sets the date and reapplies the saved filter before refresh,
                    // so the next request uses both.
                    selectedDateStr = dateList[tab.position]
                    var leagueType = SystemSettings.getInt(
                        "key_Schedule_Level",
                        LeagueType.ALL_Top.value
                    )
                    val type = matchManager.toFootballFilter(leagueType)
                    matchManager.setZqFilterType(type)
                    requireView().findViewById<PullToRefreshListView>(R.id.refreshListview).refresh()
                }
            })
    }

    /**
     * Writes the start date plus the six following days, seven entries in all. It advances the
     * caller's calendar as it goes.
     */
    private fun fillDateList(firstDate: Calendar) {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Formatting in the calendar's zone keeps each string on the Beijing day rather than the
        // device's day.
        sdf.timeZone = firstDate.timeZone
        dateList.add(sdf.format(firstDate.time))

        for (i in 0..5) {
            firstDate.add(Calendar.DATE, 1)
            dateList.add(sdf.format(firstDate.time))
        }
    }

    /**
     * Inserts at most one ad, because adCount stops the loop after the first ad with a non-empty
     * url.
     */
    private fun addAdItems(list: MutableList<Zq_Match>) {
        if (AdItemInfo.isAdEnabled().not()) {
            return
        }

        val ads = AdItemInfo.loadAds(25)

        val questListLenth = ads.size
        val item_every_num = 8
        var adCount = 0
        var k = 0

        while (k < questListLenth && adCount < 1) {
            // The target index is k*8+8+adCount, capped at the list size. Example: if ads[0] has a
            // url, it goes at index 8, after eight rows; with only 5 rows it goes at the end (5).
            // If ads[0] has no url, k=1 tries index 16.
            val index = if (list.size >= k * item_every_num + item_every_num + adCount) {
                k * item_every_num + item_every_num + adCount
            } else {
                list.size
            }

            if (ads[k].url != "") {
                list.add(index, Zq_Match(ads[k]))
                adCount++
            }

            k++
        }

        AppLog.log("addListAD Done")
    }

    /**
     * Network callback. Replies that arrive after the page is gone are dropped. Only the
     * LoadData_Zq tag is handled on success.
     */
    override fun upload(
        statusCode: String,
        alertMsg: String,
        resultData: ByteArray,
        requestType: Int,
        requestTag: String,
        extendData: String
    ) {
        if (!isPageAlive) {
            return
        }
        hideLoading()

        if (ErrorCodes.isSuccessCode(statusCode)) {
            if (requestTag == "LoadData_Zq") {
                var footballSchedules: FbDateSchedules? = null

                var qtResponseProto: QtResponseProto? = null
                try {
                    qtResponseProto = QtResponseProto.parseFrom(resultData)
                    if (qtResponseProto?.payload != null) {
                        footballSchedules = FbDateSchedules.parseFrom(qtResponseProto.payload)
                    }
                } catch (e: InvalidProtocolBufferException) {
                    e.printStackTrace()
                }

                // A parse failure or empty payload ends the refresh here. The list keeps its old
                // content.
                if (footballSchedules == null) {
                    requireView().findViewById<PullToRefreshListView>(R.id.refreshListview)
                        .onRequestComplete(false, false)
                    return
                }

                // qtResponseProto cannot be null here, since footballSchedules is only set after
                // it parses. Leagues load first because the match load takes leagueManager.
                if (qtResponseProto!!.status == 0) {
                    leagueManager.loadFootballLeagues(footballSchedules.leaguesList)
                    matchManager.loadFootballSchedule(
                        footballSchedules.matchesList,
                        leagueManager
                    )
                    val matchType = matchManager.getZqFilterType()
                    // Under ALL_Top every league becomes selected; other filters only update the
                    // filtered leagues from the new list.
                    if (matchType.value == LeagueType.ALL_Top.value) {
                        matchManager.setSelectedLeagues(leagueManager.getLeagues())
                    } else {
                        matchManager.updateFilteredLeagues(leagueManager.getLeagues())
                    }

                    buildMatchList()
                    val refreshListview =
                        requireView().findViewById<PullToRefreshListView>(R.id.refreshListview)
                    // Counts every adapter row, headers and ads included.
                    val hasMore = (adapter?.count ?: 0) > 0
                    refreshListview.onRequestComplete(true, hasMore)
                } else {
                    requireView().findViewById<PullToRefreshListView>(R.id.refreshListview)
                        .onRequestComplete(false, false)
                    showToast(qtResponseProto.message)
                }
            }
        } else {
            // Unsuccessful status code: the refresh is failed and the error is shown; old rows
            // stay.
            requireView().findViewById<PullToRefreshListView>(R.id.refreshListview)
                .onRequestComplete(false, false)
            showError(statusCode, alertMsg)
        }
    }

    /**
     * A login change only redraws the rows; nothing is refetched.
     */
    override fun onStateEvent(eventType: LoginManager.LoginStateListener.LoginEvent) {
        super.onStateEvent(eventType)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Maps the filter to the request type. ALL_Top is sent as ALL, ZUCAI as 1, JINGCAI as 2 and
     * DANCHANGE as 3. Any other value is sent unchanged.
     */
    override fun loadData(requestTag: String) {
        var type = matchManager.getZqFilterType().value
        if (type == LeagueType.ALL_Top.value) {
            type = LeagueType.ALL.value
        }
        when (type) {
            LeagueType.ZUCAI.value -> type = 1
            LeagueType.JINGCAI.value -> type = 2
        }
        if (type == LeagueType.DANCHANGE.value) {
            type = 3
        }

        val url = ApiUrls.getScheduleByDateUrl(selectedDateStr, type)
        NetRequest(this, 0, "LoadData_Zq", "", url)
            .setCache(requestHelper, 300L, false)
            .post()
    }

    /**
     * Opens the league screen with request code 1005. It passes the selected ids, all leagues, the
     * current filter value and the active date, which onActivityResult reads back.
     */
    override fun openLeagueSelect() {
        val intent = Intent()
        intent.setClass(requireContext(), SelectLeagueActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("Key_League_From", Roles.PageType.赛程赛果)

        val selectedList = matchManager.getSelectedLeagueIds() as ArrayList<String>
        bundle.putStringArrayList("Key_Selected_League", selectedList)
        val leagues = leagueManager.getLeagues() as ArrayList<League>
        bundle.putParcelableArrayList("Key_All_League", leagues)
        bundle.putInt("Key_League_Type", matchManager.getZqFilterType().value)
        bundle.putString("date", selectedDateStr)

        intent.putExtras(bundle)
        startActivityForResult(intent, 1005)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            1005 -> {
                // A missing result or missing id list leaves the filter and rows unchanged.
                val intent = data ?: return
                val list = intent.getStringArrayListExtra("Key_Selected_League")
                if (list != null) {
                    matchManager.setSelectedLeagueIds(list)
                    val type = intent.getIntExtra(
                        "Key_League_Type",
                        LeagueType.ALL_Top.value
                    )
                    // Saved so later loads and tab switches use the new level.
                    SystemSettings.putInt("key_Schedule_Level", type)

                    // Same type: the cached matches are just refiltered. A new type changes the
                    // request type in loadData, so the adapter filter is updated and data
                    // refetched.
                    if (type == matchManager.getZqFilterType().value) {
                        buildMatchList()
                        adapter?.notifyDataSetChanged()
                    } else {
                        val filterType = matchManager.toFootballFilter(type)
                        matchManager.setZqFilterType(filterType)
                        adapter?.setFilterType(filterType)
                        requireView().findViewById<PullToRefreshListView>(R.id.refreshListview).refresh()
                    }
                }
            }
        }
    }

    override fun onResult(item: Any, clickTag: String, paras: String) {
        // Only rows tagged to_fenxi_zq open the guess page for that match; other tags are ignored.
        if (clickTag == "to_fenxi_zq") {
            openZqGuess(item as Zq_Match, "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
