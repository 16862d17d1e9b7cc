/*
 * Declares the view model contract for the current user's profile screen. It combines parameter
 * holding, prompt tips, list state, navigation, data loading and disposal from its supertypes with
 * LiveData state the view observes (enabled, busy, userInfo, coin, showBadge, hasUserInfo) and
 * go-prefixed actions the view calls.
 */
package com.braviro.mobile.score.article.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.IViewModel
import com.braviro.mobile.score.interfaces.DataLoader
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.mine.ParamsHolder
import com.braviro.mobile.score.model.mine.UserProfile
import com.braviro.mobile.score.viewmodel.PromotionViewModel
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

interface UserProfileContract : IViewModel,
    ParamsHolder,
    PromptTipsHandler,
    ListStateController,
    Navigator,
    DataLoader,
    Disposable {
    fun showLoading()

    val enabled: LiveData<Boolean>

    val busy: LiveData<Boolean>

    fun onRefresh()

    fun setCoin(coin: Double)

    fun goWallet()

    fun goMessage()

    fun goFriends()

    fun goHistory()

    fun goSettings()

    fun goRecord()

    val userInfo: LiveData<UserProfile>

    fun goRecharge()

    /**
     * Marked override because one of the supertypes already declares loadUserInfo, so a single
     * implementation satisfies both.
     */
    override fun loadUserInfo()

    fun goVip()

    fun goPromotion()

    fun updatePromotionBadge()

    fun goHelp()

    fun goSupport()

    fun goAbout()

    fun goGuessKind()

    fun goRank()

    fun goTasks()

    fun goBind()

    val showBadge: LiveData<Boolean>

    /**
     * coin 数量
     */
    val coin: LiveData<Double>

    fun uploadAvatar(desc: String)

    fun goInvite()

    fun restartApp()

    fun logout()

    val hasUserInfo: LiveData<Boolean>

    fun goCoupon()

    fun goLottery()

    fun goLevel()

    fun updateBadge()

    /**
     * Nullable, so callers must cope with an implementation that has no promotion view model.
     */
    val promotion: PromotionViewModel?
}
