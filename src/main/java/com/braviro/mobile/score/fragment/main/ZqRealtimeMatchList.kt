/*
 * Football realtime list fragment. Its view model keeps two raw lists, all matches and followed
 * matches, and turns them into display lists with filters, follow and goal flags, promotions, ad
 * rows and extra rows. Data arrive through text requests whose shared requestCallback dispatches
 * by tag: list loads fill the lists and then start an odds load, odds results are applied to the
 * held matches, and follow requests update the follow store. Filter choices live in _filters and
 * are saved to SystemSettings, so the next start restores them. The fragment forwards score
 * pushes, clock ticks and returns from background to the view model.
 */
package com.braviro.mobile.score.fragment.main

import android.app.Application
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.base.android.common.ui.ext.showIf
import gggd.rpd.topped.stdgge.util.ViewBackgroundUtils as JsonUtil
import gggd.rpd.topped.stdgge.util.LogUtil
import gggd.rpd.topped.stdgge.util.NumberUtil
import app.state.util.optional.core.Optional
import com.braviro.android.common.app.FrontBackMonitor
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.main.ZqRealtimeMatchListAdapter
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.AppConfig as OddsSettings
import com.braviro.mobile.score.common.isSingleDisabledMarker
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.common.PromotionHelper
import com.braviro.mobile.score.common.AppConfig as TimeUtils
import com.braviro.mobile.score.common.CommonUtils as Tools
import com.braviro.mobile.score.common.AppSettings as AdUnitConfig
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.common2.LeagueType as LeagueLevel
import com.braviro.mobile.score.common2.ListFilter
import com.braviro.mobile.score.common2.OddsCompany
import com.braviro.mobile.score.common2.OddsType
import com.braviro.mobile.score.rrorg.MatchDataManager as DataManager
import com.braviro.mobile.score.helper.util.OddsApplier
import com.braviro.mobile.score.prefs.FootballMatchDao as FinishedMatchDao
import com.braviro.mobile.score.prefs.SystemSettings as ScoreDB
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.rrod.combineLatest4 as combine4
import com.braviro.mobile.score.rrod.combineLatest6 as combine6
import com.braviro.mobile.score.rrod.copyAll
import com.braviro.mobile.score.ext.insertAt
import com.braviro.mobile.score.ext.splitIds
import com.braviro.mobile.score.extension.view.bindLoadState
import com.braviro.mobile.score.extension.view.initLinear
import com.braviro.mobile.score.teepdesgd.NativeAdSection as GoogleAdHelper
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.interfaces.EventBus
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.MessageSourceImpl
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.StrResponse as ResponseData
import com.braviro.mobile.score.interfaces.ResponseProvider as ResponseSource
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.interfaces.SimpleEventBus
import com.braviro.mobile.score.interfaces.ResponseListener as IActionFinish3
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.RequestCallback
import com.braviro.mobile.score.interfaces.SimpleEvent
import com.braviro.mobile.score.interfaces.PromotionViewModel
import com.braviro.mobile.score.interfaces.ResponseListener as ResponseHandler
import com.braviro.mobile.score.interfaces.ResponseViewModel
import com.braviro.mobile.score.manager.app.FollowHelper
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.condition.ConditionOption as MatchCondition
import com.braviro.mobile.score.model.fenxi.FollowBack
import com.braviro.mobile.score.model.main.FilterPanKou
import com.braviro.mobile.score.model.main.OddsItem
import com.braviro.mobile.score.model.other.AdItemInfo as FunctionItem
import com.braviro.mobile.score.model.other.ScoreUpdate
import com.braviro.mobile.score.model.promotion.PromotionItem
import com.braviro.mobile.score.model.select.MatchFilter
import com.braviro.mobile.score.model.select.ZqPanKouSelect
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest as HttpTask
import com.braviro.mobile.score.network.ErrorCodes as StatusCode
import com.braviro.mobile.score.protobuf.config.Configuration
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.viewmodel.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.common_smart_refresh_layout_two_rv.view.*
import okhttp3.Response
import org.apache.http.NameValuePair
import io.reactivex.Observable
import kotlin.properties.Delegates

class ZqRealtimeMatchList : BaseFragment(), FrontBackMonitor.FrontBackListener {

    lateinit var viewHolder: ViewHolder
    lateinit var viewModel: PageViewModel

    /**
     * Only the UpdateTime key is handled. It passes the response's Date header to syncServerTime,
     * and skips a response whose header is missing or cannot be parsed.
     */
    object ServerDateUpdater : IActionFinish3 {
        override fun onResponse(key: String?, response: Response?) {
            if (key == "UpdateTime") {
                response?.headers()?.getDate("Date")?.let { TimeUtils.syncServerTime(it) }
            }
        }
    }

    val newSingleLiveEvent: () -> SingleLiveEvent<Boolean> = {
        SingleLiveEvent()
    }

    class ListBinder {
        var listViewModel: ListViewModel? by Delegates.observable(null) { _, old, new ->
            if (old != new) {
                old?.let { unbind(it) }
                new?.let { bind(it) }
            }
        }

        fun unbind(listViewModel: ListViewModel) {

        }

        fun bind(listViewModel: ListViewModel) {

        }
    }

    // ========================================================
    // View
    // ========================================================

    class ViewHolder(
        private val view: View,
        private val owner: LifecycleOwner,
        private var googleAdHelper: GoogleAdHelper? = null
    ) : FollowListener {
        /**
         * Both adapters are created again on every bind, so they must not be touched before a view
         * model is assigned.
         */
        lateinit var followAdapter: ZqRealtimeMatchListAdapter
        lateinit var adapter: ZqRealtimeMatchListAdapter

        // 更换 viewModel 时解绑旧的、绑定新的
        var viewModel: ListViewModel? by Delegates.observable<ListViewModel?>(null) { _, oldValue, newValue ->
            oldValue?.unbind()
            newValue?.bind()
        }

        // 显示模式
        private val showFollowObserver = Observer<Boolean> {
            // null counts as false, so the all-matches list stays visible until true arrives.
            showIf(this.view.recyclerView0, it != true)
            showIf(this.view.recyclerView1, it == true)
        }

        // 显示全部数据
        private val allObserver = Observer<List<Zq_Match>> {
            adapter.setDataListPointer(it)
        }

        // 显示关注数据
        private val followObserver = Observer<List<Zq_Match>> {
            followAdapter.setDataListPointer(it)
        }

        // 回到顶部并刷新
        private val scrollTopObserver = Observer<Boolean> {
            scrollToTopAndRefresh()
        }

        // 数据加载状态
        private val loadStateObserver = Observer<LoadState> {
            bindLoadState(view.refreshLayout, it)
        }

        /**
         * Casts the item to Zq_Match, so every click sent here must carry a match. to_hd_live
         * opens the match by id, to_fenxi_zq opens it with the whole match, and do_follow requests
         * the opposite of its current follow state; unknown tags do nothing.
         */
        override fun onResult(item: Any?, clickTag: String?, paras: String?) {
            val match = item as Zq_Match
            when (clickTag) {
                "to_hd_live" -> {
                    viewModel?.navigate(Route.MatchRoute(match.matchId))
                }
                "to_fenxi_zq" -> {
                    viewModel?.navigate(Route.ZqMatchRoute(match))
                }
                "do_follow" -> {
                    viewModel?.requestFollow(!match.isFollow, match.matchId)
                }
            }
        }

        fun reload() {
            viewModel?.reload()
        }

        /**
         * Builds new adapters, wires both recycler views, disables load more and calls
         * autoRefresh, so every binding starts a load through refresh(). The observers are
         * attached last.
         */
        fun ListViewModel.bind() {
            adapter = ZqRealtimeMatchListAdapter(false, this@ViewHolder, googleAdHelper)
            followAdapter = ZqRealtimeMatchListAdapter(false, this@ViewHolder, googleAdHelper)
            initLinear(view.recyclerView0, view.context, false, false)
            view.recyclerView0.adapter = adapter
            initLinear(view.recyclerView1, view.context, false, false)
            view.recyclerView1.adapter = followAdapter
            view.refreshLayout.setEnableLoadMore(false)
            view.refreshLayout.setOnRefreshListener { this@ViewHolder.viewModel?.refresh() }
            view.refreshLayout.autoRefresh()
            showFollow().observe(owner, showFollowObserver)
            allMatches().observe(owner, allObserver)
            followMatches().observe(owner, followObserver)
            scrollTopEvent().observe(owner, scrollTopObserver)
            loadState.observe(owner, loadStateObserver)
        }

        /**
         * Removes exactly the five observers bind added. The refresh listener stays, but it reads
         * viewModel when it fires.
         */
        fun ListViewModel.unbind() {
            showFollow().removeObserver(showFollowObserver)
            allMatches().removeObserver(allObserver)
            followMatches().removeObserver(followObserver)
            scrollTopEvent().removeObserver(scrollTopObserver)
            loadState.removeObserver(loadStateObserver)
        }

        /**
         * Scrolls whichever list showFollowObserver has made visible, using the same showFollow
         * flag, then starts a refresh.
         */
        private fun scrollToTopAndRefresh() {
            val value = viewModel?.showFollow()?.value
            (if (value == true) view.recyclerView1 else view.recyclerView0).scrollToPosition(0)
            view.refreshLayout.autoRefresh()
        }
    }

    /**
     * Keeps the raw all and followed lists, the ids to highlight, the tab filter status and the
     * saved MatchFilter. The display lists are built lazily by combiners, so any source change
     * rebuilds them, and notifyListChanged re-posts the status only to force that. Load state,
     * messages, events, routes, responses and promotions come from delegates.
     */
    open class ViewModelImpl(private val cd: CompositeDisposable) : ListViewModel {

        /**
         * 0 means no follow request is waiting. It is set after sending and reset in the callback,
         * and requestFollow uses it for the 3-second guard.
         */
        private var lastFollowTime = 0L
        private var finishedSaved = false
        private val stateDelegate = ScoreEventHub()
        private val responseDelegate = ResponseViewModel()
        private val messageDelegate = MessageSourceImpl()
        private val eventDelegate = SimpleEventBus()
        private val routeDelegate = RouteEventHub()
        private val promotionDelegate = PromotionViewModel(cd)
        private val manager = DataManager()
        /**
         * needFollowInit stays true until the followed list is first built from saved ids, and
         * finishedSaved limits the auto-save of finished matches to once per reload. reload()
         * resets both.
         */
        private var needFollowInit = true

        // 是否显示关注列表
        private val _showFollow = MutableLiveData<Boolean>(false)

        // 接口返回数据（所有）
        private val _allMatches = MutableLiveData<List<Zq_Match>>().apply {
            postValue(emptyList())
        }

        // 接口返回数据（关注）
        private val _followMatches = MutableLiveData<List<Zq_Match>>().apply {
            postValue(emptyList())
        }

        // 需要提示的比赛ID
        private val _notifyID = SingleLiveEvent<List<String>>().apply {
            postValue(emptyList())
        }

        // 当前筛选状态
        private val _filterStatus = MutableLiveData<ListFilter>().apply {
            postValue(ListFilter.ALL)
        }

        private val _scrollTop by lazy { SingleLiveEvent<Boolean>() }

        // 筛选条件，初始值取上次保存的选择
        private val _filters = MutableLiveData<MatchFilter>().apply {
            // Restores the saved filter once at creation and sets the manager's league type, so
            // the first request uses the saved level. A deserialized value that is not a
            // ConditionOption becomes null.
            val level = ScoreDB.getInt("ShareKey_ClientSet_Zq_Real_Level", LeagueLevel.ALL_Top.value)
            val containsTop = ScoreDB.getBoolean("2021111606", true)
            val leagueIds = splitIds(SystemSettings.getStringForClient("2021111601", "-10086", 1))
            val countryIds = splitIds(SystemSettings.getString("2021111612", ""))
            val rqList = splitIds(SystemSettings.getString("2021111607", ""))
            val dxList = splitIds(SystemSettings.getString("2021111609", ""))
            val conditionJson = SystemSettings.getString("2021111611", "")
            val condition =
                if (conditionJson.isNotEmpty()) Tools.deserialize(conditionJson) as? MatchCondition else null
            manager.matchManager.setZqLeagueType(level)
            postValue(MatchFilter(level, containsTop, leagueIds, countryIds, rqList, dxList, condition))
        }

        /**
         * Rebuilt whenever any of the six sources changes. When leagueIds is not a single disabled
         * marker, a match must pass every non-empty criterion: country, league, handicap,
         * over/under and, if set, the condition's match ids. For the league test, an empty list
         * admits all matches and containsTop also admits top matches. Otherwise only the level
         * counts: Top and ALL_Top keep top matches and any other level keeps all.
         */
        private val allMatchList: LiveData<List<Zq_Match>> by lazy {
            combine6(
                _filterStatus, _allMatches, _followMatches, _notifyID, _filters, scorePromotions()
            ) { status, _all, _follow, _notify, _filter, _scorePromos ->
                val followedTab = status == ListFilter.FOLLOWED
                val filtered = _all.filter { match ->
                    if (!isSingleDisabledMarker(_filter.leagueIds)) {
                        val inLeague = _filter.leagueIds.isEmpty() || (_filter.containsTop && match.isTop) ||
                                _filter.leagueIds.contains(match.leagueId)
                        if ((_filter.countryIds.isEmpty() || _filter.countryIds.contains(match.countryId)) && inLeague &&
                            (_filter.rqList.isEmpty() || _filter.rqList.contains(match.handicap)) &&
                            (_filter.dxList.isEmpty() || _filter.dxList.contains(match.overUnder))
                        ) {
                            val condition = _filter.condition
                            if (condition == null) {
                                true
                            } else {
                                condition.matches.any { it.matchId == Tools.parseInt(match.matchId) }
                            }
                        } else {
                            false
                        }
                    } else if (_filter.level == LeagueLevel.Top.value || _filter.level == LeagueLevel.ALL_Top.value) {
                        match.isTop
                    } else {
                        true
                    }
                }
                // Each kept match is copied before its flags are set, so the raw list is left as
                // it was. isFollow is true when the id is in the follow list and isGoal when it is
                // among the notify ids.
                val matches = filtered.mapTo(ArrayList()) { match ->
                    val copy = match.copy()
                    copy.isFollow = _follow.any { it.matchId == match.matchId }
                    copy.isGoal = _notify.any { it == match.matchId }
                    copy
                }
                // Sorts by Zq_Match's natural order, then reverses it, so the list ends in
                // descending order.
                matches.sort()
                matches.reverse()
                // original holds only match rows, taken before promotions or ads are added, so the
                // empty check below ignores those rows.
                val original = ArrayList(matches)
                PromotionHelper.insertZqMatches(_scorePromos, matches)
                // No ad rows are added on the followed tab. The first item of ad list 55 goes in
                // with insertAt(matches, 0, 2, ...), and in the Google branch list 57's first item
                // goes in at 5. The Zq_Match(5) row at 8 is added whenever the Google branch runs,
                // even without an ad item.
                if (!followedTab && ReviewFeatures.isAd()) {
                    val functionList = FunctionItem.loadAds(55)
                    if (FunctionItem.isAdEnabled()) {
                        if (functionList.isNotEmpty()) {
                            val item = functionList[0].apply {
                                showMode = Configuration.ShowMode.RUN
                            }
                            insertAt(matches, 0, 2, Zq_Match(6, item))
                        }
                    }
                }
                if (Tools.isGooglePlayAvailable() && ScoreApplication.googleAdEnabled && !followedTab) {
                    val functionList = FunctionItem.loadAds(57)
                    if (FunctionItem.isAdEnabled()) {
                        if (functionList.isNotEmpty()) {
                            val item = functionList[0].apply {
                                showMode = Configuration.ShowMode.DAY
                            }
                            insertAt(matches, 5, 2, Zq_Match(6, item))
                        }
                    }
                    insertAt(matches, 8, 2, Zq_Match(5))
                }
                // Zq_Match(4, -999) is appended only when no match passed and the last load ended,
                // in success or failure. While Loading, an empty result shows nothing at all.
                if (original.isEmpty() &&
                    (loadState.value == LoadState.LoadSuccess || loadState.value == LoadState.LoadFail)
                ) {
                    matches.add(Zq_Match(4, -999))
                }
                matches.toList()
            }
        }

        /**
         * Every followed match is copied with isFollow true, reversed, and mixed with follow
         * promotions; no filter is applied. When empty after a finished load it gets the same
         * Zq_Match(4, -999) row. Otherwise, on the followed tab, outside review mode, a logged-out
         * user at the follow limit gets Zq_Match(3, -999) at the end.
         */
        private val followMatchList: LiveData<List<Zq_Match>> by lazy {
            combine4(_filterStatus, _followMatches, _notifyID, followPromotions()) { status, _follow, _notify, _followPromos ->
                val followedTab = status == ListFilter.FOLLOWED
                val matches = _follow.mapTo(ArrayList()) { match ->
                    val copy = match.copy()
                    copy.isFollow = true
                    copy.isGoal = _notify.any { it == match.matchId }
                    copy
                }
                matches.reverse()
                val original = ArrayList(matches)
                PromotionHelper.insertZqMatches(_followPromos, matches)
                if (original.isEmpty()) {
                    if (loadState.value == LoadState.LoadSuccess || loadState.value == LoadState.LoadFail) {
                        matches.add(Zq_Match(4, -999))
                    }
                } else if (followedTab && !ScoreApplication.isReviewMode &&
                    FollowHelper.isFollowLimitReached(original.size) && !LoginManager.isLoggedIn()
                ) {
                    matches.add(Zq_Match(3, -999))
                }
                matches.toList()
            }
        }

        /**
         * Shared by follow, list and odds requests, which are told apart by their tags. doFollow
         * carries 1 or 0 in requestType and the match id in extendData. List loads carry
         * sendRequest in extendData, and handlerLoadOdds carries the odds type in requestType.
         * Every response is first re-posted through postResponse.
         */
        private val requestCallback = RequestCallback { statusCode, alertMsg, resultData, requestType, RTI, extendData ->
            postResponse(statusCode, alertMsg, resultData, requestType, RTI, extendData)
            val success = StatusCode.isSuccessCode(statusCode)
            if (RTI == "doFollow") {
                // 关注回调，1:关注、0:取消关注
                lastFollowTime = 0L
                val follow = requestType == 1
                if (success) {
                    FollowHelper.setZqFollow(follow, extendData)
                    post(SimpleEvent.FollowBackChanged(FollowBack(1, extendData, follow)))
                    manager.matchManager.toggleZqFollow(follow, extendData)
                }
                notifyListChanged()
                if (!TextUtils.isEmpty(alertMsg)) {
                    showMessage(alertMsg)
                } else if (success) {
                    showMessage(if (follow) "关注赛事成功" else "取消关注赛事成功")
                } else {
                    showMessage(if (follow) "关注赛事失败" else "取消关注赛事失败")
                }
            } else if (extendData == "sendRequest") {
                // On success the manager parses the text. Tags starting with Follow, Follow_Init
                // included, fill the followed list. Other tags replace the all list and copy odds
                // onto the followed list. Either way an init-mode odds load follows, and a failure
                // only marks LoadFail and rebuilds the lists.
                if (success) {
                    setLoadState(LoadState.LoadSuccess)
                    manager.handleRealtimeResult(1, resultData, RTI, "RTD_Index")
                    if (RTI.startsWith("Follow")) {
                        val result = manager.matchManager.followedZqMatches
                        AppState.diagnostics.mergeFootballMatches(result)
                        onFollowLoaded(result)
                        needFollowInit = false
                    } else {
                        val result = manager.matchManager.zqMatches
                        AppState.diagnostics.mergeFootballMatches(result)
                        resetFilterIfNeeded()
                        _allMatches.postValue(result)
                        mergeFollowMatches(result)
                    }
                    loadOdds(false)
                } else {
                    setLoadState(LoadState.LoadFail)
                    notifyListChanged()
                }
            } else if (RTI == "handlerLoadOdds") {
                // The JingCai company id selects parseOther and every other type parseMain. change
                // mode updates odds on the held matches and rebuilds again after 3 seconds; init
                // mode replaces odds or resets them. Both lists are posted back as the same
                // objects so the combiners run.
                val changes = if (requestType != OddsCompany.JingCaiCompany.companyId)
                    OddsItem.parseMain(resultData) else OddsItem.parseOther(resultData)
                val matches = _allMatches.value ?: emptyList()
                val follows = _followMatches.value ?: emptyList()
                if (extendData == "change") {
                    OddsApplier.applyOddsToMatches(matches, changes)
                    OddsApplier.applyOddsToMatches(follows, changes)
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        notifyListChanged()
                    }, 3000L)
                } else {
                    OddsApplier.replaceOddsOrReset(matches, changes)
                    OddsApplier.replaceOddsOrReset(follows, changes)
                }
                _allMatches.postValue(matches)
                _followMatches.postValue(follows)
                notifyListChanged()
            }
        }

        private val updateTimeListener = ResponseHandler { _, _ -> }

        /**
         * Replaces the whole filter with only the chosen handicap and over/under lists at level
         * ALL, and clears leagues, countries and condition both in memory and in storage. If the
         * level changed, the client-1 counter key is zeroed and loadState moves to Loading. The
         * country and condition handlers below follow the same pattern.
         */
        private fun onFilterResultOdds(data: Intent) {
            val rqList = data.getStringArrayListExtra("Key_Selected_Rq") ?: emptyList<String>()
            val dxList = data.getStringArrayListExtra("Key_Selected_Dx") ?: emptyList<String>()
            val level = LeagueLevel.ALL.value
            val isSameLevel = level == _filters.value?.level
            _filters.postValue(MatchFilter(level, true, ArrayList(), ArrayList(), rqList, dxList, null))
            LogUtil.d("TagDebug", "20211014 _filters.postValue 5")
            manager.matchManager.setZqLeagueType(level)
            ScoreDB.putInt("ShareKey_ClientSet_Zq_Real_Level", level)
            ScoreDB.putStringForClient("2021111601", "", 1)
            ScoreDB.putString("2021111612", "")
            ScoreDB.putString("2021111607", rqList.toString())
            ScoreDB.putString("2021111609", dxList.toString())
            ScoreDB.putString("2021111611", "")
            if (!isSameLevel) {
                ScoreDB.putIntForClient("2021111604", 0, 1)
                loadState.postValue(LoadState.Loading)
            }
        }

        /**
         * Copies each match and passes the copy to applyFootballUpdate. If any call returns 4, the
         * posted list is reversed. An empty LiveData returns without posting.
         */
        private fun updateMatchTime(list: MutableLiveData<List<Zq_Match>>, isFollow: Boolean) {
            val value = list.value ?: return
            val matches = ArrayList<Zq_Match>()
            var refresh = false
            for (match in value) {
                val newMatch = match.copy()
                val state = AppState.diagnostics.applyFootballUpdate(newMatch)
                if (state == 4) {
                    refresh = true
                }
                matches.add(newMatch)
            }
            list.postValue(if (refresh) matches.reversed() else matches)
        }

        /**
         * Keeps only the chosen countries; the picker returns them under Key_Selected_League.
         */
        private fun onFilterResultCountry(data: Intent) {
            val countryIds = data.getStringArrayListExtra("Key_Selected_League") ?: emptyList<String>()
            val level = LeagueLevel.ALL.value
            val isSameLevel = level == _filters.value?.level
            _filters.postValue(MatchFilter(level, true, ArrayList(), countryIds, ArrayList(), ArrayList(), null))
            manager.matchManager.setZqLeagueType(level)
            ScoreDB.putInt("ShareKey_ClientSet_Zq_Real_Level", level)
            ScoreDB.putStringForClient("2021111601", "", 1)
            ScoreDB.putString("2021111612", countryIds.toString())
            ScoreDB.putString("2021111607", "")
            ScoreDB.putString("2021111609", "")
            ScoreDB.putString("2021111611", "")
            if (!isSameLevel) {
                ScoreDB.putIntForClient("2021111604", 0, 1)
                loadState.postValue(LoadState.Loading)
            }
            LogUtil.d(
                "TagDebug",
                "20211014 ZqRealtimeMatchList onFilterResultCountry leagueType:$level,isSameLevel:$isSameLevel"
            )
        }

        // 保存仍在关注列表中的比赛ID
        private fun saveFollowIds(followList: List<Zq_Match>) {
            // Keeps the stored ids in stored order but only those still in followList. For
            // example, stored 1,2,3 with 2 gone becomes 1,3, and the count posted is 2.
            val ids = getFollowID()
            var count = 0
            var result = ""
            for (id in splitIds(ids)) {
                val found = followList.filter { it.matchId == id }.takeIf { it.isNotEmpty() }
                if (found != null) {
                    result = result + (if (result == "") "" else ",") + id
                    count++
                }
            }
            ScoreDB.putString("ShareKey_Follow_Zq", result)
            postFollowCount(count)
        }

        /**
         * Returns early when there is no option extra. Otherwise it clears every other criterion
         * and stores the option under its key as JSON text.
         */
        private fun onFilterResultCondition(data: Intent) {
            val option = data.getSerializableExtra("Key_Selected_Option") ?: return
            val level = LeagueLevel.ALL.value
            val isSameLevel = level == _filters.value?.level
            _filters.postValue(
                MatchFilter(
                    level, true, ArrayList(), ArrayList(), ArrayList(), ArrayList(),
                    option as MatchCondition
                )
            )
            LogUtil.d("TagDebug", "20211014 _filters.postValue 6")
            manager.matchManager.setZqLeagueType(level)
            ScoreDB.putInt("ShareKey_ClientSet_Zq_Real_Level", level)
            ScoreDB.putStringForClient("2021111601", "", 1)
            ScoreDB.putString("2021111612", "")
            ScoreDB.putString("2021111607", "")
            ScoreDB.putString("2021111609", "")
            ScoreDB.putString("2021111611", JsonUtil.toJson(option))
            if (!isSameLevel) {
                ScoreDB.putIntForClient("2021111604", 0, 1)
                loadState.postValue(LoadState.Loading)
            }
            LogUtil.d(
                "TagDebug",
                "20211014 ZqRealtimeMatchList onFilterResultCondition leagueType:$level,isSameLevel:$isSameLevel"
            )
        }

        /**
         * Nothing is sent when no ids are saved. The Follow_Init tag starts with Follow, so the
         * callback treats the result as a follow load.
         */
        private fun requestFollowInit() {
            val ids = getFollowID()
            if (TextUtils.isEmpty(ids)) {
                return
            }
            val url = ApiUrls.getSchedulePageUrl()
            val params = ApiUrls.buildMatchIdsWithShowIdParams(ScoreApplication.langType, 0, ids)
            sendRequest("Follow_Init", url, params)
        }

        /**
         * Copies each match and applies its ScoreUpdate when one is found. eventType 1 or 2 adds
         * the id to goalMatch, and 4 reverses the posted list. With isNotify, the ids go to
         * _notifyID and are cleared 7 seconds later, which lights and then clears isGoal in both
         * combiners.
         */
        private fun updateMatchScores(
            list: MutableLiveData<List<Zq_Match>>,
            change: List<ScoreUpdate>?,
            isNotify: Boolean
        ) {
            val goalMatch = ArrayList<String>()
            val value = list.value ?: return
            val matches = ArrayList<Zq_Match>()
            var refresh = false
            for (match in value) {
                val newO = match.copy()
                val update: ScoreUpdate? = if (change != null) {
                    AppState.diagnostics.findUpdate(change, 1, newO.matchId)
                } else {
                    null
                }
                if (update == null) {
                    matches.add(newO)
                    continue
                }
                // 更新比分数据
                newO.applyUpdate(update)
                matches.add(newO)
                val state = update.eventType
                if (state == 4) {
                    refresh = true
                }
                if (state != 1 && state != 2) {
                    continue
                }
                goalMatch.add(newO.matchId)
            }
            // 更新数据
            list.postValue(if (refresh) matches.reversed() else matches)
            // 通知列表提示，7 秒后清除
            if (isNotify && goalMatch.isNotEmpty()) {
                _notifyID.postValue(goalMatch)
                LogUtil.d("TagDebug", "20211014 _notifyID.postValue 1")
                Handler().postDelayed({
                    _notifyID.postValue(emptyList())
                    LogUtil.d("TagDebug", "20211014 _notifyID.postValue 2")
                }, 7000L)
            }
        }

        /**
         * Every list load goes through here with extendData sendRequest, which is how
         * requestCallback routes it to the load branch. It passes the manager and the configured
         * score_refresh to setCache, adds a 1000 ms delay and registers updateTimeListener for
         * UpdateTime.
         */
        private fun sendRequest(tag: String, url: String, postPara: List<NameValuePair>?) {
            HttpTask(
                Roles.ContentType.txt, requestCallback, 0,
                tag, "sendRequest", url, HttpTask.toMap(postPara)
            )
                .setCache(manager, ScoreApplication.getJsonConfig().score_refresh.toLong(), false)
                .setDelayMillis(1000)
                .setResponseHandler("UpdateTime", updateTimeListener)
                .get()
        }

        /**
         * ALL_Top is sent as Top, while any other level, or ALL_Top when no filter is set yet,
         * goes as is.
         */
        private fun requestScores() {
            val level = _filters.value?.level ?: LeagueLevel.ALL_Top.value
            val showLevel = if (level == LeagueLevel.ALL_Top.value) LeagueLevel.Top.value else level
            val url = ApiUrls.getScheduleTxtUrl(ScoreApplication.langType, showLevel)
            sendRequest("Score", url, null)
        }

        /**
         * Follow loads always request level 0 under the Follow tag.
         */
        private fun requestFollows() {
            val url = ApiUrls.getScheduleTxtUrl(ScoreApplication.langType, 0)
            sendRequest("Follow", url, null)
        }

        /**
         * Posts the list and its size as the follow count, and trims the saved ids to the matches
         * in the list.
         */
        private fun setFollowMatches(newList: List<Zq_Match>) {
            _followMatches.postValue(newList)
            postFollowCount(newList.size)
            saveFollowIds(newList)
        }

        // 已完场且可保存的关注比赛自动保存，其余作为关注列表
        private fun onFollowLoaded(list: List<Zq_Match>) {
            // An empty list leaves the followed list unchanged. After the first pass of a reload
            // the list is set as is. Otherwise every finished and expired match is written through
            // the dao and dropped, the count is reported by message and AutoSaved, and the rest
            // become the followed list.
            if (list.isEmpty()) {
                return
            }
            if (!needFollowInit && finishedSaved) {
                setFollowMatches(list)
                return
            }
            val database: SQLiteDatabase = ScoreDB.getInstance().database
            val dao = FinishedMatchDao(database)
            val remaining = ArrayList<Zq_Match>()
            var savedCount = 0
            for (i in 0 until list.size) {
                val match = list[i]
                if (match.isFinished() && match.isExpired()) {
                    dao.addMatch(list[i])
                    savedCount++
                } else {
                    remaining.add(list[i].copy())
                }
            }
            if (savedCount > 0) {
                post(SimpleEvent.AutoSaved(true))
                showMessage("已自动保存 " + savedCount + " 场完场赛事")
            }
            finishedSaved = true
            setFollowMatches(remaining)
        }

        private fun getFollowID(): String {
            return ScoreDB.getString("ShareKey_Follow_Zq", "")
        }

        /**
         * Once initialised, it copies the five odds fields from the fresh all list onto matching
         * followed matches in place and re-posts them. Before that, it builds the followed list
         * from saved ids. If any saved id is missing from the all list, it requests the whole
         * saved set and returns, leaving needFollowInit true until that load arrives.
         */
        private fun mergeFollowMatches(list: List<Zq_Match>) {
            if (!needFollowInit) {
                val follows = _followMatches.value ?: emptyList()
                follows.forEach { match ->
                    val found = list.firstOrNull { it.matchId == match.matchId }
                    if (found != null) {
                        match.rqOdds = found.rqOdds; match.dxOdds = found.dxOdds; match.euroOdds = found.euroOdds; match.asianOdds = found.asianOdds; match.winDrawOdds = found.winDrawOdds
                    }
                }
                _followMatches.postValue(follows)
                return
            }
            val ids = getFollowID()
            if (ids == "") {
                needFollowInit = false
                return
            }
            val follows = ArrayList<Zq_Match>()
            for (id in splitIds(ids)) {
                val match = list.filter { it.matchId == id }.takeIf { it.isNotEmpty() }?.get(0)
                if (match == null) {
                    requestFollowInit()
                    return
                }
                follows.add(match.copy())
            }
            onFollowLoaded(follows)
            needFollowInit = false
        }

        /**
         * The level counts as unchanged when it equals the current one or when going from ALL to
         * ALL_Top; for example, current ALL with ALL_Top picked does not reset. Only this handler
         * keeps the picker's containsTop value.
         */
        private fun onFilterResultLeague(data: Intent) {
            val top = LeagueLevel.ALL_Top
            val leagueType = data.getIntExtra("Key_League_Type", top.value)
            val selected = data.getStringArrayListExtra("Key_Selected_League") ?: emptyList<String>()
            val containsTop = data.getBooleanExtra("Key_Contains_Top", false)
            val isSameLevel = (_filters.value?.level == LeagueLevel.ALL.value && leagueType == top.value) ||
                    leagueType == _filters.value?.level
            _filters.postValue(
                MatchFilter(leagueType, containsTop, selected, ArrayList(), ArrayList(), ArrayList(), null)
            )
            manager.matchManager.setZqLeagueType(leagueType)
            ScoreDB.putInt("ShareKey_ClientSet_Zq_Real_Level", leagueType)
            ScoreDB.putStringForClient("2021111601", selected.toString(), 1)
            ScoreDB.putBoolean("2021111606", containsTop)
            ScoreDB.putString("2021111612", "")
            ScoreDB.putString("2021111607", "")
            ScoreDB.putString("2021111609", "")
            ScoreDB.putString("2021111611", "")
            if (!isSameLevel) {
                ScoreDB.putIntForClient("2021111604", 0, 1)
                loadState.postValue(LoadState.Loading)
            }
            LogUtil.d(
                "TagDebug",
                "20211014 ZqRealtimeMatchList onFilterResultLeague leagueType:$leagueType,isSameLevel:$isSameLevel" +
                        ",isContainsTop:$containsTop,selectedSize:${selected.size}"
            )
        }

        /**
         * Runs only when the manager reports a version change for 1. It keeps the level, sets
         * containsTop, sets leagueIds to the single value -10086, clears the other criteria and
         * removes the saved league key. If _filters has no value yet, null is posted.
         */
        private fun resetFilterIfNeeded() {
            if (!manager.checkVersionChanged(1)) {
                return
            }
            val filters = _filters
            val value = filters.value
            filters.postValue(
                value?.copy(
                    containsTop = true,
                    leagueIds = mutableListOf("-10086"),
                    countryIds = ArrayList(),
                    rqList = ArrayList(),
                    dxList = ArrayList(),
                    condition = null
                )
            )
            ScoreDB.putBoolean("2021111606", true)
            ScoreDB.remove("2021111601_1")
            ScoreDB.putString("2021111612", "")
            ScoreDB.putString("2021111607", "")
            ScoreDB.putString("2021111609", "")
            ScoreDB.putString("2021111611", "")
        }

        private fun postFollowCount(count: Int) {
            post(SimpleEvent.SelectedCount(count))
        }

        /**
         * Answers each request by posting a selection event with the current options and choices,
         * which the root fragment turns into a picker. Countries are listed only at level ALL, and
         * the PanKou request sends an empty selection at any other level.
         */
        override fun handleFilterRequest(event: SimpleEvent) {
            when (event) {
                is SimpleEvent.LeagueFilter -> {
                    val leagues = manager.leagueList.leagues
                    val selected = _filters.value?.leagueIds ?: ArrayList()
                    val level = _filters.value?.level ?: LeagueLevel.ALL_Top.value
                    val containsTop = _filters.value?.containsTop ?: false
                    post(SimpleEvent.LeagueSelection(leagues, selected.toMutableList(), level, containsTop))
                }
                is SimpleEvent.CountryFilter -> {
                    val country = if ((_filters.value?.level ?: LeagueLevel.ALL_Top.value) == LeagueLevel.ALL.value) {
                        manager.leagueList.extraLeagues
                    } else {
                        ArrayList()
                    }
                    val selected = _filters.value?.countryIds ?: ArrayList()
                    post(SimpleEvent.CountrySelection(country, selected.toMutableList()))
                }
                is SimpleEvent.OddsFilter -> {
                    val options = manager.matchManager.zqMatches.map { ZqPanKouSelect(it.handicap, it.overUnder) }
                    val oddsRQ = manager.matchManager.panKouList
                    val selectedRq = _filters.value?.rqList ?: ArrayList()
                    val oddsDX = manager.matchManager.asianPanKouList
                    val selectedDx = _filters.value?.dxList ?: ArrayList()
                    post(SimpleEvent.PanKouSelection(options.toMutableList(), oddsRQ, selectedRq.toMutableList(), oddsDX, selectedDx.toMutableList()))
                }
                is SimpleEvent.PanKouFilter -> {
                    if ((_filters.value?.level ?: LeagueLevel.ALL_Top.value) == LeagueLevel.ALL.value) {
                        val matchs = manager.matchManager.zqMatches
                        // For each pankou value, this lists the ids of the matches whose
                        // handicap (or overUnder below) equals it, converted with
                        // NumberUtil.toInt.
                        val rqList = manager.matchManager.panKouList.map { panKou ->
                            val ids = matchs.filter { it.handicap == panKou.pankouValue }
                                .map { NumberUtil.toInt(it.matchId) }
                            FilterPanKou(panKou.pankouValue, ids)
                        }
                        val selectedRq = _filters.value?.rqList ?: ArrayList()
                        val dxList = manager.matchManager.asianPanKouList.map { panKou ->
                            val ids = matchs.filter { it.overUnder == panKou.pankouValue }
                                .map { NumberUtil.toInt(it.matchId) }
                            FilterPanKou(panKou.pankouValue, ids)
                        }
                        val selectedDx = _filters.value?.dxList ?: ArrayList()
                        post(SimpleEvent.FilterSelection(rqList.toMutableList(), selectedRq.toMutableList(), dxList.toMutableList(), selectedDx.toMutableList()))
                    } else {
                        post(SimpleEvent.FilterSelection())
                    }
                }
                is SimpleEvent.ConditionFilter -> {
                    val level = _filters.value?.level ?: LeagueLevel.ALL_Top.value
                    val condition = _filters.value?.condition
                    post(SimpleEvent.LevelCondition(level, condition))
                }
                else -> {}
            }
        }

        /**
         * Returns early unless the feature flags allow the company type: Main needs 2020021901 or
         * 2020021902, and any other type needs one of three. isRefresh selects change mode and the
         * matching URL, and setCache receives 5.
         */
        override fun loadOdds(isRefresh: Boolean) {
            val oddsType = OddsSettings.getCompanyType()
            if (oddsType == OddsType.Main.value) {
                if (!OddsSettings.isFeature2020021901Enabled() && !OddsSettings.isFeature2020021902Enabled()) {
                    return
                }
            } else if (!OddsSettings.isFeature2020021901Enabled() && !OddsSettings.isFeature2020021902Enabled() && !OddsSettings.isFeature2020021903Enabled()) {
                return
            }
            val url = ApiUrls.getOddsCompanyFileUrl(oddsType, isRefresh)
            val extend = if (isRefresh) "change" else "init"
            HttpTask(Roles.ContentType.txt, requestCallback, oddsType, "handlerLoadOdds", extend, url)
                .setCache(manager, 5L, false)
                .get()
        }

        /**
         * OddsFilter and PanKouFilter both go to the handicap handler, and any other event is
         * ignored.
         */
        override fun handleFilterResult(event: SimpleEvent, data: Intent) {
            when {
                event is SimpleEvent.LeagueFilter -> onFilterResultLeague(data)
                event is SimpleEvent.CountryFilter -> onFilterResultCountry(data)
                event is SimpleEvent.OddsFilter || event == SimpleEvent.PanKouFilter -> onFilterResultOdds(data)
                event is SimpleEvent.ConditionFilter -> onFilterResultCondition(data)
            }
        }

        override fun setShowFollow(show: Boolean) {
            _showFollow.postValue(show)
        }

        /**
         * The guards run in order. A tap within 3 seconds of an unanswered request is refused. A
         * follow at the limit while logged out posts FollowLimit. An empty match id or device id
         * shows a message. The request sends 1 or 0 as requestType and the match id as extendData,
         * which the callback reads back.
         */
        override fun requestFollow(isToFollow: Boolean, matchID: String) {
            // 3 秒内不重复提交
            val lastFollowTime = this.lastFollowTime
            if (lastFollowTime != 0L && lastFollowTime > System.currentTimeMillis() - 3000L) {
                showMessage("正在处理，请稍后")
                return
            }
            val isOverLimit = FollowHelper.isFollowLimitReached(_followMatches.value?.size ?: 0)
            // 提示用户登录
            if (isToFollow && isOverLimit && !LoginManager.isLoggedIn()) {
                post(SimpleEvent.FollowLimit)
                return
            }
            val deviceToken = ScoreApplication.deviceId
            // 参数合法化检查
            if (TextUtils.isEmpty(matchID)) {
                showMessage("比赛信息异常，请刷新重试")
                return
            }
            if (TextUtils.isEmpty(deviceToken)) {
                showMessage("设备信息异常，请稍后重试")
                return
            }
            // 发送请求
            val url = ApiUrls.getAttentionsUrl()
            val para = ApiUrls.buildSubscribeJson(deviceToken, isToFollow, 1, matchID)
            HttpTask(
                Roles.ContentType.txt, requestCallback,
                if (isToFollow) 1 else 0, "doFollow",
                matchID, url, null
            )
                .setJsonBody(para)
                .post()
            this.lastFollowTime = System.currentTimeMillis()
        }

        /**
         * Both lists receive the update, but only the list of the visible tab gets goal
         * highlighting.
         */
        override fun updateScores(change: List<ScoreUpdate>?) {
            val isFollowed = _filterStatus.value == ListFilter.FOLLOWED
            updateMatchScores(_followMatches, change, isFollowed)
            updateMatchScores(_allMatches, change, !isFollowed)
        }

        override fun notifyListChanged() {
            // 触发列表刷新
            val filterStatus = _filterStatus
            // Posting the same value again makes both combiners run even though nothing changed.
            filterStatus.postValue(filterStatus.value)
            LogUtil.d("TagDebug", "20211014 _filterStatus.postValue 1")
        }

        override fun updateMatchTimes() {
            // 更新滚球时间
            updateMatchTime(_followMatches, true)
            updateMatchTime(_allMatches, false)
        }

        /**
         * Resets both follow flags, so the next score load rebuilds the followed list from saved
         * ids and runs the auto-save again.
         */
        override fun reload() {
            needFollowInit = true
            finishedSaved = false
            requestScores()
        }

        override fun requestScrollTop() {
            scrollTopEvent().postValue(true)
        }

        /**
         * On the followed tab with no saved ids, it marks success without a request so the empty
         * row appears; otherwise it loads follows. Other tabs load scores, and each path also
         * refreshes the matching promotions.
         */
        override fun refresh() {
            if (_filterStatus.value == ListFilter.FOLLOWED) {
                if (TextUtils.isEmpty(getFollowID())) {
                    // 数据为空，不需要请求接口
                    setLoadState(LoadState.LoadSuccess)
                    notifyListChanged()
                } else {
                    requestFollows()
                }
                loadFollowPromotions()
            } else {
                requestScores()
                loadScorePromotions(true)
            }
        }

        override fun showFollow(): LiveData<Boolean> {
            return _showFollow
        }

        /**
         * Changing the tab also reloads the promotions for that tab.
         */
        override fun setFilterStatus(status: ListFilter) {
            _filterStatus.postValue(status)
            LogUtil.d("TagDebug", "20211014 _filterStatus.postValue 2")
            if (status == ListFilter.FOLLOWED) {
                loadFollowPromotions()
            } else {
                loadScorePromotions(true)
            }
        }

        /**
         * Applies a follow change made elsewhere. Following a match already in the list returns
         * early; otherwise it adds a copy from the all list when found. Unfollowing removes the
         * match. It assigns value, so it must run on the main thread, and unlike setFollowMatches
         * it does not save ids.
         */
        override fun updateFollowList(isToFollow: Boolean, matchId: String) {
            val matches = ArrayList<Zq_Match>()
            matches.addAll(_followMatches.value?.copyAll() ?: emptyList())
            var match: Zq_Match? = null
            if (isToFollow) {
                // 已经在里面
                if (matches.any { it.matchId.toString() == matchId }) {
                    return
                }
                // 从列表中找到数据
                match = _allMatches.value?.firstOrNull {
                    it.matchId.toString() == matchId
                }
                if (match != null) {
                    matches.add(match.copy())
                }
                // Reversing after the append puts the new match first, and also reverses the order
                // of the matches already there.
                matches.reverse()
            } else {
                // 从列表中找到数据
                match = matches.firstOrNull {
                    it.matchId.toString() == matchId
                }
                if (match != null) {
                    matches.remove(match)
                }
            }
            _followMatches.value = matches
            postFollowCount(matches.size)
        }

        override fun clearMessage() {
            messageDelegate.clearMessage()
        }

        override fun setRefreshEnabled(enable: Boolean) {
            stateDelegate.setRefreshEnabled(enable)
        }

        override val loadState: com.braviro.android.arch.SingleLiveEvent<LoadState>
            get() = stateDelegate.loadState

        override fun scorePromotions(): LiveData<List<PromotionItem>> {
            return promotionDelegate.leagues
        }

        override fun loadScorePromotions(isFootball: Boolean) {
            promotionDelegate.setFootball(isFootball)
        }

        override val messages: LiveData<Optional<CharSequence>>
            get() = messageDelegate.messages

        override val refreshEnabled: com.braviro.android.arch.SingleLiveEvent<Boolean>
            get() = stateDelegate.refreshEnabled

        override fun post(simpleEvent: SimpleEvent) {
            eventDelegate.post(simpleEvent)
        }

        override fun followPromotions(): LiveData<List<PromotionItem>> {
            return promotionDelegate.selectedLeagues
        }

        override fun setLoadMoreEnabled(enable: Boolean) {
            stateDelegate.setLoadMoreEnabled(enable)
        }

        override fun followMatches(): LiveData<List<Zq_Match>> {
            return followMatchList
        }

        override fun setEmptyVisible(enable: Boolean) {
            stateDelegate.setEmptyVisible(enable)
        }

        override val response: SingleLiveEvent<ResponseData>
            get() = responseDelegate.response

        override fun allMatches(): LiveData<List<Zq_Match>> {
            return allMatchList
        }

        override fun setLoadState(status: LoadState) {
            stateDelegate.setLoadState(status)
        }

        override fun navigate(routeEvent: Route) {
            routeDelegate.navigate(routeEvent)
        }

        override fun loadFollowPromotions() {
            promotionDelegate.refresh()
        }

        override fun postResponse(
            statusCode: String,
            alertMsg: String,
            resultData: String,
            requestType: Int,
            requestTag: String,
            extendData: String
        ) {
            responseDelegate.postResponse(statusCode, alertMsg, resultData, requestType, requestTag, extendData)
        }

        override val events: Observable<SimpleEvent>
            get() = eventDelegate.events

        override val loadMoreEnabled: com.braviro.android.arch.SingleLiveEvent<Boolean>
            get() = stateDelegate.loadMoreEnabled

        override fun scrollTopEvent(): SingleLiveEvent<Boolean> {
            return _scrollTop
        }

        override val emptyVisible: com.braviro.android.arch.SingleLiveEvent<Boolean>
            get() = stateDelegate.emptyVisible

        override fun getRouteEvent(): SingleLiveEvent<Route> {
            return routeDelegate.getRouteEvent()
        }

        override fun showMessage(message: CharSequence?) {
            messageDelegate.showMessage(message)
        }
    }

    interface ListViewModel : ListStateController, ResponseSource,
        MessageSource, EventBus,
        Navigator {
        fun scorePromotions(): LiveData<List<PromotionItem>>

        fun loadScorePromotions(isFootball: Boolean)

        fun followPromotions(): LiveData<List<PromotionItem>>

        fun loadFollowPromotions()

        fun setFilterStatus(status: ListFilter)

        fun handleFilterRequest(event: SimpleEvent)

        fun handleFilterResult(event: SimpleEvent, data: Intent)

        fun loadOdds(isRefresh: Boolean)

        fun setShowFollow(show: Boolean)

        fun requestFollow(isToFollow: Boolean, matchID: String)

        fun updateScores(change: List<ScoreUpdate>?)

        fun notifyListChanged()

        fun followMatches(): LiveData<List<Zq_Match>>

        fun allMatches(): LiveData<List<Zq_Match>>

        fun updateMatchTimes()

        fun reload()

        fun requestScrollTop()

        fun refresh()

        fun showFollow(): LiveData<Boolean>

        fun scrollTopEvent(): SingleLiveEvent<Boolean>

        fun updateFollowList(isToFollow: Boolean, matchId: String)
    }

    abstract class PageViewModel(application: Application) : AndroidViewModel(application), ListViewModel

    /**
     * Lets the fragment hold an AndroidViewModel while all behaviour comes from the wrapped
     * ListViewModel.
     */
    class PageViewModelImpl(
        application: Application,
        listViewModel: ListViewModel
    ) : PageViewModel(application), ListViewModel by listViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.common_smart_refresh_layout_two_rv, container, false)
    }

    /**
     * Created only when ads are enabled and Play services are available, passed to the ViewHolder,
     * and cleared in onDestroy.
     */
    private var googleAdHelper: GoogleAdHelper? = null
    override fun onDestroy() {
        super.onDestroy()
        googleAdHelper = null
    }

    /**
     * viewModel must be set before this runs. Registering with FrontBackMonitor is what brings the
     * refresh, score, tick and foreground callbacks below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (context != null && ScoreApplication.googleAdEnabled && Tools.isGooglePlayAvailable()) {
            val context = requireContext()
            val adUnitId = AdUnitConfig.nativeAdUnitId
            googleAdHelper = GoogleAdHelper(context, adUnitId)
        }
        viewHolder = ViewHolder(view, viewLifecycleOwner, googleAdHelper).apply {
            viewModel = this@ZqRealtimeMatchList.viewModel
        }
        viewModel.response.observe(viewLifecycleOwner, statusObserver)
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.messages.observe(viewLifecycleOwner, toastObserver)
        FrontBackMonitor.addListener(this)
    }

    override fun onRefreshRequest() {
        viewHolder.reload()
    }

    override fun onToBack() {
    }

    override fun onScoreList(changes: List<ScoreUpdate>?) {
        super.onScoreList(changes)
        viewModel.updateScores(changes)
    }

    override fun onReturnedToFront(milliseconds: Long) {
        // Reloads only after more than 15 seconds in the background; for example, 15000 ms does
        // not reload and 15001 does.
        if (milliseconds > 15 * 1000) {
            viewModel.reload()
        }
    }

    override fun onTimeTick() {
        // On each tick both lists are copied again so their live clocks are recomputed.
        viewModel.updateMatchTimes()
    }
}
