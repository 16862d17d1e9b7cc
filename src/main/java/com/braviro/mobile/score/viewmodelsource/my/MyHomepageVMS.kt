package com.braviro.mobile.score.viewmodelsource.my

import com.braviro.mobile.score.article.viewmodel.UserProfileContract

/**
 * What the My tab's views ask of their view model: the profile contract and the taps of the
 * title bar, the user card and the menu grid.
 */
interface MyHomepageVMS : UserProfileContract {
    fun onHelpClick()
    fun onLoadMore()
    fun onLoginClick()
    fun onRegisterClick()
    fun onAvatarClick()
    fun onFansClick()
    fun onBeCheckClick()
    fun onPraisedClick()
    fun onRechargeClick()
    fun onTagClick(tag: String)
    fun onFollowClick()
    fun onArticleClick()
    fun onCheckClick()
    fun onRewardClick()
    fun onBarClick()
    fun onGroupClick()
    fun onCommendFriendsClick()
    fun onAccountSafeClick()
    fun onSettingClick()
    fun onPrivacyClick()
}
