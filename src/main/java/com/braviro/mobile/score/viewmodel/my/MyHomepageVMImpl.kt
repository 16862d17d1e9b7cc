package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import com.braviro.mobile.score.activity.my.MyArticleActivity
import com.braviro.mobile.score.activity.my.MyBeCheckActivity
import com.braviro.mobile.score.activity.my.MyGroupActivity
import com.braviro.mobile.score.activity.my.MyPraisedActivity
import com.braviro.mobile.score.activity.my.MyRewardActivity
import com.braviro.mobile.score.article.viewmodel.UserProfileContract
import com.braviro.mobile.score.common.ListType
import com.braviro.mobile.score.rrod.Route

/**
 * Forwards UserProfileContract to the delegate, including release() called from onCleared.
 * The taps of the My tab go to the delegate's routes, and to the my-list screens that have no
 * route of their own.
 */
class MyHomepageVMImpl(application: Application, private val delegate: UserProfileContract) :
    MyHomepageVM(application), UserProfileContract by delegate {

    override fun onHelpClick() = goMessage()

    override fun onLoadMore() = loadUserInfo()

    override fun onLoginClick() = logout()

    override fun onRegisterClick() = navigate(Route.Register)

    override fun onAvatarClick() = navigate(Route.Avatar)

    override fun onFansClick() = navigate(Route.UserList(ListType.USER.code, params.userId))

    override fun onBeCheckClick() = navigate(Route.IntentRoute(MyBeCheckActivity.createIntent(getApplication())))

    override fun onPraisedClick() = navigate(Route.IntentRoute(MyPraisedActivity.newIntent(getApplication())))

    override fun onRechargeClick() = goRecharge()

    /** The tag is the new self-introduction typed into the description dialog. */
    override fun onTagClick(tag: String) = uploadAvatar(tag)

    override fun onFollowClick() = goFriends()

    override fun onArticleClick() = navigate(Route.IntentRoute(MyArticleActivity.createIntent(getApplication())))

    override fun onCheckClick() = goHistory()

    override fun onRewardClick() = navigate(Route.IntentRoute(MyRewardActivity.newIntent(getApplication())))

    override fun onBarClick() = navigate(Route.MyBars)

    override fun onGroupClick() = navigate(Route.IntentRoute(MyGroupActivity.createIntent(getApplication())))

    override fun onCommendFriendsClick() = goInvite()

    override fun onAccountSafeClick() = goBind()

    override fun onSettingClick() = goSettings()

    override fun onPrivacyClick() = navigate(Route.Privacy)
}
