/*
 * Backs a user-profile page by turning login state into LiveData for the profile, coin balance,
 * badges and an enabled flag. Each value of AppState.matchData stores the user id in params and
 * starts a profile fetch. It also refreshes the coin count and both badges. Network calls run
 * through RxSchedulers.ioToMain, and their subscriptions go into one CompositeDisposable.
 * Disposing the view model cancels them. Every navigation action is a navigate call with a fixed
 * or parameterised Route.
 */
package com.braviro.mobile.score.article.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.extension.map
import com.braviro.mobile.score.R
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.ActivityStackManager as AppActivityManager
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.common.ListType
import com.braviro.mobile.score.core.Dialogs
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.mine.GuessInfoHolder
import com.braviro.mobile.score.model.mine.ParamsHolder
import com.braviro.mobile.score.model.mine.UserProfile
import com.braviro.mobile.score.model.mine.genMyUserModel
import com.braviro.mobile.score.network.model.ApiResponse as ApiResult
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.repository.account.UserInfoSource
import com.braviro.mobile.score.repository.user.PromptSource as PromptApi
import com.braviro.mobile.score.repository.UserRepository
import com.braviro.mobile.score.util.user.RealNameChecker
import com.braviro.mobile.score.viewmodel.PromotionViewModel
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

/**
 * Each interface is delegated to a fresh helper instance, and Disposable is delegated to cd. A
 * default cd is followed by a parameter with no default, so callers relying on it must pass
 * promoViewModel by name.
 */
class MineViewModel(
  private val repository: UserRepository,
  private val myCommonRepository: PromptApi,
  private val loginRepository: UserInfoSource,
  private val cd: CompositeDisposable = CompositeDisposable(),
  private val promoViewModel: PromotionViewModel?,
) : UserProfileContract, PromptTipsHandler by PromptTipsSource(), ListStateController by ScoreEventHub(),
  Navigator by RouteEventHub(), DialogController by DialogControllerImpl(), Disposable by cd,
  ParamsHolder by GuessInfoHolder() {

  private val userInfoLive = MutableLiveData<UserProfile>()
  /**
   * Each value mapped from AppState.matchData runs these side effects first. The mapped result is
   * true for a non-null value and false for null.
   */
  private val hasUserInfoLive = AppState.matchData.map {
      if (it != null) {
        // This must come before loadUserInfo, because the fetch reads params.userId.
        params.userId = it.userId
        //请求接口更新缓存数据
        loadUserInfo()
      } else {
        //缓存数据被清空
        userInfoLive.postValue(null)
      }
      //更新金币显示
      setCoin(LoginManager.getCurrentUser()?.qiubi ?: 0.0)
    // This reads params.userId, so it sees the id stored just above.
    updatePromotionBadge()
      //徽章更新
      updateBadge()
      it != null
    }
  private val coinLive = MutableLiveData<Double>()
  private val promotionBadge = MutableLiveData<Boolean>()
  private val showBadgeLive = MutableLiveData<Boolean>()
  /**
   * Stops a second fetch from starting while one is in flight. Both the success and the error
   * callbacks reset it.
   */
  private var requesting = false
  /**
   * Starts false and is set true only after a successful server logout.
   */
  private val enabledLive = MutableLiveData<Boolean>().apply { postValue(false) }

  override val enabled: LiveData<Boolean> get() = enabledLive

  /**
   * A logged-out user gets FinishLoad and no request. The requesting flag is left untouched in
   * that case.
   */
  override fun loadUserInfo() {
    if (!LoginManager.isLoggedIn()) {
      setLoadState(LoadState.FinishLoad)
      return
    }
    if (requesting) return
    requesting = true
    repository.fetchUserInfo(params.userId)
      .compose(RxSchedulers.ioToMain())
      .subscribe({
        setLoadState(LoadState.LoadSuccess)
        // Login state is checked again here because it can change while the request is pending.
        // The preference write below still happens either way.
        if (LoginManager.isLoggedIn()) {
          val user = it.genMyUserModel()
          userInfoLive.postValue(user)
        }
        val accept = it.isInMsg.value
        // Caches the server's isInMsg flag under a fixed preference key for other readers.
        SystemSettings.putBoolean("Key_Accept_User_Attention_Invitations", accept)
        requesting = false
      }, {
        setLoadState(LoadState.LoadFail)
        postError(it)
        requesting = false
      }).addTo(cd)
  }

  /**
   * The badge is true only when a current user exists, that user's realName is null or empty, and
   * RealNameChecker.isRealNameAll(params.userId) returns true. For example, realName "" with the
   * check true gives true, while any non-empty realName gives false.
   */
  override fun updatePromotionBadge() {
    if (LoginManager.getCurrentUser() != null) {
      val qiubiName = LoginManager.getCurrentUser()?.realName
      if (qiubiName.isNullOrEmpty() && RealNameChecker.isRealNameAll(params.userId)) {
        promotionBadge.postValue(true)
        return
      }
    }
    promotionBadge.postValue(false)
  }

  /**
   * Sends desc through modifyDesc with the withTips transformer. On success it posts the server
   * message, and on failure it posts the error.
   */
  override fun uploadAvatar(desc: String) {
    myCommonRepository.modifyDesc(desc)
      .compose(RxSchedulers.ioToMain())
      .compose(Dialogs.withTips(this))
      .subscribe(object : SingleObserver<ApiResult<String>> {
        override fun onSuccess(it: ApiResult<String>) {
          postMessage(it.message)
        }

        override fun onError(e: Throwable) {
          postError(e)
        }

        override fun onSubscribe(d: Disposable) {
          // Adding the subscription to cd lets dispose on the view model cancel it.
          cd.add(d)
        }
      })
  }

  /**
   * Does nothing when the top activity is missing or is not a BaseActivity.
   */
  override fun restartApp() {
      (AppActivityManager.getInstance().topActivity as? BaseActivity)?.restartToMain()
  }

  /**
   * A logged-out user is sent to the login route instead of making any request.
   */
  override fun logout() {
    if (LoginManager.isLoggedIn()) {
      loginRepository.logout()
        .compose(RxSchedulers.ioToMain())
        .compose(Dialogs.withDialog(this, PromptInfo(1, LanguageHelper.getString(R.string.logging_out))))
        .subscribe(object : SingleObserver<ApiResult<Unit>> {
          override fun onSuccess(t: ApiResult<Unit>) {
            postMessage(t.message)
            // Local logout happens only after the server call succeeds. On error the user stays
            // logged in locally.
            LoginManager.logout()
            enabledLive.postValue(true)
          }

          override fun onError(e: Throwable) {
            postError(e)
          }

          override fun onSubscribe(d: Disposable) {
            cd.add(d)
          }
        })
    } else {
      navigate(Route.Login)
    }
  }

  /**
   * 是否有用户信息
   */
  override val hasUserInfo: LiveData<Boolean>
    get() = hasUserInfoLive

  /**
   * 获取用户信息缓存
   */
  override val userInfo: LiveData<UserProfile>
    get() = userInfoLive

  /**
   * 获取用户金币数
   */
  override val coin: LiveData<Double>
    get() = coinLive

   /**
    * Writes coin into the cached profile object, if there is one, and publishes it separately on
    * coinLive. userInfoLive itself is not posted again.
    */
   override fun setCoin(coin: Double) {
    userInfoLive.value?.coin = coin
    coinLive.postValue(coin)
  }

  override val promotion: PromotionViewModel? get() = promoViewModel

  /**
   * busy exposes the same promotion-badge LiveData that updatePromotionBadge sets.
   */
  override val busy: LiveData<Boolean> get() = promotionBadge

  override val showBadge: LiveData<Boolean> get() = showBadgeLive

  /**
   * Shows the badge only for a logged-in user whose isVerifyFlag is false. No user, or a verified
   * user, gives false.
   */
  override fun updateBadge() {
    val u = LoginManager.getCurrentUser()
    showBadgeLive.postValue(u != null && !u.isVerifyFlag)
  }

  override fun goWallet() {
    navigate(Route.Wallet)
  }

  override fun goHistory() {
    navigate(Route.History)
  }

  override fun goPromotion() {
    navigate(Route.Promotion)
  }

  override fun goTasks() {
    navigate(Route.Tasks)
  }

  override fun goLevel() {
    navigate(Route.Level)
  }

  override fun goFriends() {
    navigate(Route.Friends)
  }

  override fun goVip() {
    navigate(Route.Vip)
  }

  override fun goSettings() {
    navigate(Route.Settings)
  }

  override fun goRecharge() {
    navigate(Route.Recharge)
  }

  /**
   * The route carries ScoreApplication.netMode as read at call time.
   */
  override fun goGuessKind() {
    navigate(Route.GuessKindRoute(ScoreApplication.netMode))
  }

  override fun goCoupon() {
    navigate(Route.Coupon)
  }

  override fun goInvite() {
    navigate(Route.Invite)
  }

  override fun goRank() {
    navigate(Route.Rank)
  }

  override fun goLottery() {
    navigate(Route.Lottery)
  }

  override fun goBind() {
    navigate(Route.Bind)
  }

  override fun goMessage() {
    navigate(Route.Message)
  }

  override fun goRecord() {
    navigate(Route.Record)
  }

  override fun goAbout() {
    navigate(Route.About)
  }

  override fun goSupport() {
    navigate(Route.Support)
  }

  override fun goHelp() {
    navigate(Route.Help)
  }

  /**
   * The loading state is shown by navigating to a route, not by a local flag.
   */
  override fun showLoading() {
    navigate(Route.Loading)
  }

  /**
   * Refresh goes through loadUserInfo, so the same login check and in-flight guard apply.
   */
  override fun onRefresh() {
    loadUserInfo()
  }
}
