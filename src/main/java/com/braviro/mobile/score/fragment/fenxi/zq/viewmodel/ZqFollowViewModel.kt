/*
 * Drives the football match header. toggleFollow builds a title model from the header fragment's
 * view state and follow flags, and reloadHeader later refreshes three of its fields.
 * setFollowState sends follow and unfollow requests through the subscribe source, and a successful
 * response updates the header, the local follow record and followBack. Every outcome shows a
 * message through the alert model. lastRequestTime marks one pending request and is reset to 0 by
 * any response or failure, while navigation and events are forwarded to helper objects this class
 * creates.
 */
package com.braviro.mobile.score.fragment.fenxi.zq.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.fragment.fenxi.zq.HeaderFragment
import com.braviro.mobile.score.fragment.fenxi.zq.header.TitleModel
import com.braviro.mobile.score.interfaces.MessageSourceImpl as AlertViewModel
import com.braviro.mobile.score.interfaces.FollowStateProvider
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.SimpleEvent
import com.braviro.mobile.score.interfaces.SimpleEventBus
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.manager.app.FollowHelper
import com.braviro.mobile.score.match.api.SubscribeSource
import com.braviro.mobile.score.model.fenxi.FollowBack
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.rrod.splitId
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.viewmodel.SingleLiveEvent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * alertViewModel defaults to a new instance, so unless one is injected its messages are seen only
 * through this view model.
 */
class ZqFollowViewModel(private val _headerViewModel: HeaderFragment.ViewModel, private val repository: SubscribeSource, private val alertViewModel: AlertViewModel = AlertViewModel()) : HeaderViewModel, Navigator, MessageSource, FollowStateProvider {
    override var followBack: FollowBack? = null
        private set
    /**
     * Holds the start time in ms of the pending follow request, or 0 when none is pending.
     */
    private var lastRequestTime: Long = 0
    private val routeEvents = RouteEventHub()
    private val eventBus = SimpleEventBus()
    private val _title = MutableLiveData<TitleModel>()
    override val title: LiveData<TitleModel>
        get() = _title

    override fun reloadHeader() {
        // Nothing changes until both the combined header and a title exist, so toggleFollow must
        // have built the title first.
        val value = _headerViewModel.combinedHeader.value ?: return
        val currentTitle = _title.value ?: return
        // The title is replaced only when one of these three fields differs, which avoids
        // re-emitting an identical value.
        if (value.isFollowed != currentTitle.isFollowed || value.isAirLiveTab != currentTitle.isAirLiveTab || value.status != currentTitle.status) {
            // copy takes these values by position, so it relies on TitleModel declaring
            // isFollowed, isAirLiveTab and status first, in that order.
            _title.value = _title.value?.copy(value.isFollowed, value.isAirLiveTab, value.status)
        }
    }

    override fun toggleFollow() {
        // Does nothing until the header view state is loaded; a missing combined header makes both
        // flags false.
        val headerInfo = _headerViewModel.viewState.value ?: return
        val value = _headerViewModel.combinedHeader.value
        val isFollowed = value?.isFollowed ?: false
        val isAirTvFlag = value?.isAirLiveTab ?: false

        // Replaces any earlier title with a fresh one; no request is sent, only the current follow
        // state and header fields are republished.
        _title.value = TitleModel(isFollowed = isFollowed, isAirLiveTab = isAirTvFlag, status = headerInfo.status, matchId = headerInfo.matchId, isShowV = headerInfo.hasVCai, isShowYP = headerInfo.hasYP, isShowDB = headerInfo.hasDB, isShowQB = headerInfo.hasQB, canFollow = headerInfo.canFollow, isShowScout = headerInfo.hasScout, isShowMember = headerInfo.hasMember, isShowQY = headerInfo.hasQY, leagueKind = headerInfo.leagueKind, league = headerInfo.league, leagueId = headerInfo.leagueId, seasonList = headerInfo.seasonList, leagueName = headerInfo.leagueName, roundGrouping = headerInfo.roundGrouping, homeTeam = headerInfo.homeTeam, guestTeam = headerInfo.guestTeam)
    }

    /**
     * 设置是否关注
     */
    override fun setFollowState(matchId: String, followFlag: Boolean) {
        //如果请求不为空，等3秒之后重新请求
        if (lastRequestTime != 0L && lastRequestTime > System.currentTimeMillis() - 3000) {
            // Example: a request started at t=10000 blocks calls until t=13000 unless its callback
            // resets the time to 0 first; after 3000 ms a second request may go out while the
            // first is still pending.
            alertViewModel.showMessage(ResUtils.getString(R.string.is_doing_please_wait))
            return
        }
        // Only the count of stored football follow ids is used, for the limit check below.
        val idList = SystemSettings.getString("ShareKey_Follow_Zq", "").splitId()
        val isOverLimit = FollowHelper.isFollowLimitReached(idList.size)
        // Only following is gated: a guest at the limit gets a LoginRequired event and no request
        // is sent, while unfollowing and logged-in users go ahead.
        if (followFlag && isOverLimit && !LoginManager.isLoggedIn()) {
            post(SimpleEvent.LoginRequired)
            return
        }
        //记录请求时间
        lastRequestTime = System.currentTimeMillis()
        // The callback runs later, so lastRequestTime stays set until onResponse or onFailure
        // fires; the second argument is always false here.
        repository.subscribe(ScoreApplication.getDeviceUuid(), false, matchId, followFlag).enqueue(object : Callback<ApiResponse<JsonObject>> {
            override fun onResponse(call: Call<ApiResponse<JsonObject>>, response: Response<ApiResponse<JsonObject>>) {
                //请求结束，将记录的请求时间设置为0
                lastRequestTime = 0
                // A non-success HTTP status shows the fail text and returns before any state is
                // changed.
                if (!response.isSuccessful) {
                    alertViewModel.showMessage(ResUtils.getString(if (followFlag) R.string.follow_fail else R.string.unfollow_fail))
                    return
                }
                val body = response.body()
                // Any successful HTTP response counts as success. A null body or
                // empty message shows the default text; otherwise the server message is shown.
                if (TextUtils.isEmpty(body?.message)) {
                    alertViewModel.showMessage(ResUtils.getString(if (followFlag) R.string.follow_success else R.string.unfollow_success))
                } else
                    alertViewModel.showMessage(body?.message!!)

                // The header, stored follow list and followBack change only on a successful response. A
                // failure or error status leaves all of them as they were.
                _headerViewModel.updateHeader(followFlag, null)
                FollowHelper.setZqFollow(followFlag, matchId)


                // This is overwritten on every successful response and stays null until the first one.
                followBack = FollowBack(1, matchId, followFlag)//设置关注回调
            }

            // Covers transport or conversion errors: the exception message is shown, or the
            // default fail text if it has none, and no follow state changes.
            override fun onFailure(call: Call<ApiResponse<JsonObject>>, t: Throwable) {
                //请求结束，将记录的请求时间设置为0
                lastRequestTime = 0
                if (TextUtils.isEmpty(t.message)) {
                    alertViewModel.showMessage(ResUtils.getString(if (followFlag) R.string.follow_fail else R.string.unfollow_fail))
                } else
                    alertViewModel.showMessage(t.message!!)
            }
        })
    }

    /**
     * Returns the same header view model passed to the constructor.
     */
    override val headerModel: HeaderFragment.ViewModel
        get() = _headerViewModel

    override fun clearMessage() {
        alertViewModel.clearMessage()
    }

    /**
     * All message state lives in alertViewModel; clearMessage and showMessage forward to it as
     * well.
     */
    override val messages: LiveData<app.state.util.optional.core.Optional<CharSequence>>
        get() = alertViewModel.messages

    override fun showMessage(message: CharSequence?) {
        alertViewModel.showMessage(message)
    }

    /**
     * Route and simple events each go to their own hub owned by this instance; post is also used
     * internally for LoginRequired.
     */
    override fun navigate(routeEvent: Route) {
        routeEvents.navigate(routeEvent)
    }

    override fun getRouteEvent(): SingleLiveEvent<Route> {
        return routeEvents.getRouteEvent()
    }

    override fun post(simpleEvent: SimpleEvent) {
        eventBus.post(simpleEvent)
    }

    override fun getEvents(): io.reactivex.Observable<SimpleEvent> {
        return eventBus.getEvents()
    }
}
