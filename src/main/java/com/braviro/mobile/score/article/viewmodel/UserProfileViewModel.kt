/*
 * Backs a screen showing one user, identified by params.userId. follow() fetches that user's
 * profile and spreads its fields over several LiveData, while initialize, praise and unfollow send
 * follow, praise and invite requests for the same user. Successful follow and praise requests are
 * broadcast as EventBus events, and this object also subscribes to them, so its counters change
 * through the events rather than in the request callbacks. Every other registered instance showing
 * the same user is updated the same way. All Rx subscriptions go into cd, and dispose both clears
 * them and undoes the EventBus registration made in init.
 */
package com.braviro.mobile.score.article.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.extension.map
import com.braviro.mobile.score.R
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.CommonUtils as DialogHelper
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.rrod.ioMainObservable
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.model.base.FollowType
import com.braviro.mobile.score.model.base.SortOrder
import com.braviro.mobile.score.model.event.user.FollowUserEvent
import com.braviro.mobile.score.model.event.user.PraiseUserEvent
import com.braviro.mobile.score.model.mine.GuessInfoHolder
import com.braviro.mobile.score.model.mine.ParamsHolder
import com.braviro.mobile.score.model.mine.UserProfile
import com.braviro.mobile.score.model.mine.genMyUserModel
import com.braviro.mobile.score.repository.user.PromptSource as PromptApi
import com.braviro.mobile.score.repository.UserRepository
import com.braviro.mobile.score.viewmodelsource.my.HisHomepageVMS
import com.braviro.mobile.score.helper.util.ShareHelper
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 通过 viewModel 来实现对个人 profile 的操作
 */
class UserProfileViewModel(private val repository: UserRepository,
                           private val myCommonRepository: PromptApi,
                           private val cd: CompositeDisposable = CompositeDisposable()
) : HisHomepageVMS, PromptTipsHandler by PromptTipsSource(),
    Navigator by RouteEventHub(),
    Disposable,
    ParamsHolder by GuessInfoHolder() {

    /**
     * Set only by follow() and cleared in both of its callbacks, so at most one profile fetch is
     * in flight at a time.
     */
    private var fetching: Boolean = false

    private val userInfoData = MutableLiveData<UserProfile>()
    /**
     * Filled from the profile's isFollow flag and from FollowUserEvent; exposed as isMine, where
     * initialize reads it to choose between following and unfollowing.
     */
    private val followed = MutableLiveData<Boolean>()

    /**
     * 被关注数量
     */
    private val fansCountData = MutableLiveData<Int>()

    /**
     * 被赞同数量
     */
    private val agreeCount = MutableLiveData<Int>()

    /**
     * 是否赞同
     */
    private val agreed = MutableLiveData<Boolean>()


    init {
        // Registration lets onFollowUserEvent and onPraiseUserEvent receive events; dispose must
        // run to unregister, or EventBus keeps this instance reachable.
        EventBus.getDefault().register(this)
    }

    override val followCount: LiveData<Int>
        get() = agreeCount

    override val userInfo: LiveData<UserProfile>
        get() = userInfoData

    override val isMine: LiveData<Boolean>
        get() = followed


    /**
     * True whenever AppState.matchData holds a non-null value, independent of which user this
     * screen shows.
     */
    override val isFollowing: LiveData<Boolean> = AppState.matchData.map {
        it != null
    }

    override val agreedLive: LiveData<Boolean>
        get() = agreed

    override val fansCount: LiveData<Int>
        get() = fansCountData

    /**
     * On success, the posted FollowUserEvent reaches onFollowUserEvent here and in any other
     * registered instance, which then updates followed and the fan count.
     */
    private fun requestFollow(follow: Boolean) {
        val disposable = myCommonRepository.followUser(params.userId, follow, FollowType.FollowTypeZero.value)
            .compose(ioMainObservable())
            .subscribe({
                showPrompt(it)
                EventBus.getDefault().post(FollowUserEvent(params.userId, follow))
            }, {
                postError(it)
            })
        disposable.addTo(cd)
    }

    /**
     * Requires a logged-in user and a loaded profile. If isMine is true, a confirm dialog is shown
     * and requestFollow(false) is sent only after the user confirms. If it is false,
     * requestFollow(true) is sent at once.
     */
    override fun initialize(context: Context) {
        if (LoginManager.isLoggedIn().not()) {
            navigate(Route.Login)
            return
        }
        if (userInfoData.value == null) return
        when (isMine.value) {
            true -> {
                DialogHelper.showConfirmDialog(context, context.getString(R.string.homepage_sure_to_unfollow_user)) { dialog, _ ->
                    dialog.dismiss()
                    requestFollow(false)
                }
            }
            false -> {
                requestFollow(true)
            }
            // isMine is still null when no fetched profile has been applied yet, so there is
            // nothing to toggle.
            null -> {
            }
        }
    }

    override fun praise() {
        if (LoginManager.isLoggedIn().not()) {
            navigate(Route.Login)
            return
        }
        if (userInfoData.value == null) return
        // agreeCount is set only by a completed fetch, so a praise before follow() has delivered a
        // profile is ignored silently.
        if (followCount.value != null) {
            val disposable = myCommonRepository.praiseUser(params.userId)
                .compose(ioMainObservable())
                .subscribe({
                    showPrompt(it)
                    EventBus.getDefault().post(PraiseUserEvent(params.userId))
                }, {
                    postError(it)
                })

            disposable.addTo(cd)
        }
    }

    /**
     * Despite its name, this loads the shown user's profile and is the only method that fills
     * userInfo and the counters.
     */
    override fun follow() {

        // 防止重复调用,确保只有一次请求正在进行.
        if (fetching) {
            return
        }

        fetching = true
        val disposable = repository.fetchUserInfo(params.userId)
            .compose(ioMainObservable())
            .subscribe({
                userInfoData.postValue(it.genMyUserModel())
                fansCountData.postValue(it.fansNum.value)
                followed.postValue(it.isFollow.value)
                agreeCount.postValue(it.agreeNum.value)
                agreed.postValue(it.isAgree.value)
                // fetching is cleared only after all values are posted, so a repeated call while
                // the request runs returns at the check above.
                fetching = false
            }, {
                postError(it)
                fetching = false
            })

        disposable.addTo(cd)
    }

    /**
     * Requires login and a loaded profile. The invite request is sent only when the loaded
     * profile's isFollow is true; otherwise only the homepage_unaccept_invite string is shown.
     */
    override fun unfollow() {
        if (LoginManager.isLoggedIn().not()) {
            navigate(Route.Login)
            return
        }

        var userInfo = userInfoData.value ?: return
        if (userInfo.isFollow) {
            val disposable = myCommonRepository.inviteUser(params.userId)
                .compose(ioMainObservable())
                .subscribe({
                    showPrompt(it)
                }, {
                    postError(it)
                })
            disposable.addTo(cd)
        } else {
            postStringRes(R.string.homepage_unaccept_invite)
        }
    }

    /**
     * Builds the share target from the user's URL given by ShareHelper.userUrl, unless
     * ScoreApplication.newBuild routes to ShareUnavailable instead.
     */
    override fun release() {
        if (ScoreApplication.newBuild) {
            navigate(Route.ShareUnavailable)
        } else {
            navigate(Route.ShareRoute("", "", ShareHelper.userUrl(params.userId)))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(event: FollowUserEvent) {
        // Events for other users are ignored.
        if (params.userId != event.userId) return
        followed.postValue(event.isFollow)
        // The fan count moves by one relative to its current value, e.g. 10 becomes 11 on a follow
        // event and 9 on an unfollow event. If no count has been loaded yet, only followed
        // changes, and duplicate events are each counted.
        fansCountData.value?.let {
            if (event.isFollow) {
                fansCountData.postValue(it + 1)
            } else {
                fansCountData.postValue(it - 1)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPraiseUserEvent(event: PraiseUserEvent) {
        if (params.userId != event.userId) return

        // Each matching event adds one to the agree count (5 becomes 6) once a count is loaded.
        // agreed is set only when praiseKind equals SortOrderZero's value.
        followCount.value?.let {
            agreeCount.postValue(it + 1)
            if (event.praiseKind == SortOrder.SortOrderZero.value) {
                agreed.postValue(true)
            }
        }

    }

    override fun isDisposed(): Boolean {
        return cd.isDisposed
    }

    override fun dispose() {
        // Clearing cd first stops pending callbacks from posting into LiveData; the EventBus
        // unregistration then ends event delivery.
        cd.dispose()
        EventBus.getDefault().unregister(this)
    }
}
