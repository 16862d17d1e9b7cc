/*
 * Derives the title for a match analysis header from the header fragment's view model, and sends
 * follow or unfollow requests for the match. reload builds a fresh TitleModel from the header
 * model, taking the followed and air-live flags from the latest header change. showLoading only
 * patches those flags and the status into a title that already exists, so reload must run first.
 * follow blocks repeat taps through lastClickTime and calls the subscribe endpoint asynchronously.
 * On a successful response it pushes the new state to the header view model, FollowHelper and
 * followBack; all user text goes out through the delegated showMessage.
 */
package com.braviro.mobile.score.fragment.fenxi.lq.header2

import com.braviro.mobile.score.app.ScoreApplication
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.fragment.fenxi.lq.HeaderFragment
import com.braviro.mobile.score.fragment.fenxi.lq.model.TitleModel
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.MessageSourceImpl as MessageViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.manager.app.FollowHelper
import com.braviro.mobile.score.match.api.SubscribeSource
import com.braviro.mobile.score.model.fenxi.FollowBack
import com.braviro.mobile.score.viewmodel.SingleLiveEvent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Message calls are delegated to alertViewModel, which defaults to a new instance, and navigation
 * calls to a new RouteEventHub for each presenter.
 */
class HeaderPresenter(
    private val _headerViewModel: HeaderFragment.ViewModel,
    private val repository: SubscribeSource,
    private val alertViewModel: MessageViewModel = MessageViewModel()
) : HeaderNavigator,MessageSource by alertViewModel,Navigator by RouteEventHub() {

    /**
     * Stays empty until reload finds a header model; observers receive each TitleModel set by
     * reload or showLoading.
     */
    private val _title = MutableLiveData<TitleModel>()

    override fun getTitle(): LiveData<TitleModel> {
        return _title
    }

    /**
     * Null until the first successful follow response; after that it holds the match and the
     * direction of the last accepted request.
     */
    private var followBack:FollowBack?=null
    override fun getFollowBack(): FollowBack? {
        return followBack
    }

    // 头部状态变化时同步标题的关注、直播页签与比赛状态
    override fun showLoading() {
        // Does nothing when either the header change or the current title is missing, and assigns
        // only when one of the three fields differs, so observers are not notified for unchanged
        // data.
        _headerViewModel.getHeader().value?.let {headerChange->
            _title.value?.let {title->
                if (headerChange.isFollowed!=title.isFollowed
                    || headerChange.isAirLiveTab!=title.isAirLiveTab
                    || headerChange.status!=title.status){
                    // The positional copy arguments fill the first three constructor slots, which
                    // reload shows to be followed, air-live tab and status; every other field is
                    // kept.
                    this._title.value=this._title.value?.copy(
                        headerChange.isFollowed,
                        headerChange.isAirLiveTab,
                        headerChange.status,
                    )
                }
            }
        }
    }

    /**
     * Status is taken from the header model here, not from the header change, and nothing happens
     * when no header model exists.
     */
    override fun reload() {
        _headerViewModel.observeHeaderModel().value?.let {header ->
            _headerViewModel.getHeader().value?.let {headerChange ->
                _title.value=TitleModel(
                    headerChange.isFollowed,
                    headerChange.isAirLiveTab,
                    header.status, header.matchId,
                    header.hasQB,
                    header.hasVCai,
                    header.hasLP,
                    header.hasDB,
                    header.canFollow,
                    header.hasMember,
                    header.hasQY,
                    header.leagueKind,
                    header.leagueId,
                    header.league,
                    header.roundGrouping)
            }?: kotlin.run {
                // Without a header change, the title starts as not followed and not on the
                // air-live tab.
                _title.value=TitleModel(false,
                    false,
                    header.status,
                    header.matchId,
                    header.hasQB,
                    header.hasVCai,
                    header.hasLP,
                    header.hasDB,
                    header.canFollow,
                    header.hasMember,
                    header.hasQY,
                    header.leagueKind,
                    header.leagueId,
                    header.league,
                    header.roundGrouping)
            }
        }
    }

    private var lastClickTime:Long=0
    override fun follow(matchId: String, follow:Boolean) {
        // 上次请求未完成且在3秒内，提示稍候
        if (lastClickTime!=0L && lastClickTime>System.currentTimeMillis()- 3000){
            showMessage(ResUtils.getString(R.string.is_doing_please_wait))
            return
        }
        // A tap at 10000 ms blocks a second tap at 12000 ms, because 10000 > 9000. A tap at 13500
        // ms passes, because 10000 > 10500 is false, even if the first request is still pending.
        lastClickTime=System.currentTimeMillis()
        val deviceId=ScoreApplication.getDeviceUuid()
        repository.subscribe(deviceId,true,matchId,follow).enqueue(object :
            Callback<ApiResponse<JsonObject>> {
            override fun onResponse(
                call: Call<ApiResponse<JsonObject>>,
                response: Response<ApiResponse<JsonObject>>
            ) {
                // Clearing the timestamp on any reply lets the next tap through at once.
                lastClickTime=0
                // A non-2xx HTTP code shows the failure text and leaves every follow state
                // untouched.
                if (!response.isSuccessful){
                    showMessage(ResUtils.getString(if (follow) R.string.follow_fail else R.string.unfollow_fail))
                    return
                }
                val body=response.body()
                // A non-empty server message replaces the default text. The follow state below is
                // updated for every successful response, whatever its body holds.
                if (TextUtils.isEmpty(body?.message)){
                    showMessage(ResUtils.getString(if (follow) R.string.follow_success else R.string.unfollow_success))
                }else{
                    // The isEmpty check above makes the message non-null here.
                    showMessage(body?.message!!)
                }
                // Local follow state changes only on this path, after the server accepted the
                // request.
                _headerViewModel.applyScoreUpdate(follow,null)
                FollowHelper.setLqFollow(follow,matchId)
                followBack= FollowBack(2,matchId,follow)
            }

            override fun onFailure(call: Call<ApiResponse<JsonObject>>, t: Throwable) {
                // Network or conversion errors also clear the timestamp, and they show the
                // exception message when it has one, else the default failure text.
                lastClickTime=0
                if (TextUtils.isEmpty(t.message)){
                    showMessage(ResUtils.getString(if (follow) R.string.follow_fail else R.string.unfollow_fail))
                }else{
                    showMessage(t.message!!)
                }
            }
        })
    }

    override fun getHeaderViewModel(): HeaderFragment.ViewModel {
        return _headerViewModel
    }
}
