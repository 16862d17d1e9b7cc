/*
 * Row view model for a recommended user. getData exposes the UserRankFollow, and the open methods
 * route by its ids. onFollow sends a follow request through the repository and reports the outcome
 * through the tips handler and an EventBus broadcast, with every request tracked in the shared
 * CompositeDisposable cd.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.base.FollowType
import com.braviro.mobile.score.model.event.user.FollowUserEvent as FollowEvent
import com.braviro.mobile.score.model.qiuba.UserRankFollow
import com.braviro.mobile.score.repository.user.PromptSource as PromptApi
import com.braviro.mobile.score.core.RxSchedulers as IoMainTransformers
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.view.holder.my.PageState
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.greenrobot.eventbus.EventBus

class RecommendUserViewModel(
    private val itemModel: UserRankFollow,
    private val route: Navigator,
    private val apiTipsVMS: PromptTipsHandler,
    private val myCommonRepository: PromptApi,
    private val cd: CompositeDisposable
) : RecommendUserContract {

    /**
     * Requests the opposite of itemModel.follow: when follow is true, the call unfollows. The flag
     * itself is not changed here.
     */
    override fun onFollow() {
        followUser(itemModel.userRank.userInfo.userId, !itemModel.follow)
    }

    override fun getData(): LiveData<UserRankFollow> {
        val model = MutableLiveData<UserRankFollow>()
        model.value = itemModel
        return model
    }

    override fun onUserHome() {
        // The route's type is read by no screen; the idle page state stands for it.
        route.navigate(Route.UserProfileParams(userId = itemModel.userRank.userInfo.userId, type = PageState.IdleState.value))
    }

    override fun onBaClick() {
        route.navigate(Route.BaGroup(baId = itemModel.userRank.baInfo.baId))
    }

    /**
     * The request is sent with FollowTypeThree, but the posted event carries FollowTypeOne. The
     * event is posted only after success, so a failed request reaches listeners only as an error
     * prompt.
     */
    private fun followUser(userId: Int, follow: Boolean) {
        val d = myCommonRepository.followUser(userId, follow, FollowType.FollowTypeThree.value)
            .compose(IoMainTransformers.ioMainObservable())
            .subscribe({
                apiTipsVMS.showPrompt(it)
                //关注、取消关注后发送通知
                EventBus.getDefault().post(FollowEvent(userId, follow, FollowType.FollowTypeOne.value))
            }, {
                apiTipsVMS.showError(it)
            })
        // Adding d to cd lets its owner cancel a request still in flight; if cd is already
        // disposed, d is disposed at once.
        d.addTo(cd)
    }
}
