package com.braviro.mobile.score.guess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.guess.remote.GuessViewSource as GuessRepository
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.rrorg.MatchManager as MatchStore
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.GuessKind
import com.braviro.mobile.score.model.base.ballKindToGuessKindValue as ballKindToValue
import com.braviro.mobile.score.model.dpotepro.NoticeItem as Notice
import com.braviro.mobile.score.rrod.Route as RouteEvent
import com.braviro.mobile.score.prefs.SystemSettings
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

/**
 * Navigator calls go to route and Disposable calls go to cd, so both can be injected.
 */
class FollowNoticeViewModel(private val repository: GuessRepository,
                            private val route: Navigator = RouteEventHub(),
                            private val cd: CompositeDisposable = CompositeDisposable()) : FollowNoticeContract,
                                                                 GuessTabPage,
                                                                 Navigator by route,
                                                                 Disposable by cd {

  private val matchStore = MatchStore()
  private val noticeListLiveData = MutableLiveData<List<Notice>>()
  /**
   * MatchManager gets the same route, so its navigation goes through this hub too.
   */
  private val matchManagerHolder = MatchManager(route)
  private var noticeDisposable: Disposable? = null

  /**
   * One polling round: both callbacks restart the timer, so the next round starts 30 seconds after
   * this one ends. When logged out nothing is fetched and the timer is not restarted, so polling
   * stops.
   */
  override fun fetchFollowUnread2() {
    if (LoginManager.isLoggedIn()) {
      // The stored time is kept separately for each run mode and user.
      val time = SystemSettings.getString("20160816_${ScoreApplication.guessKind}_${LoginManager.getCurrentUser()?.userId}", "")
      val kind = guessKindValue2()

      val followDisposable = repository.fetchGuessViewsByTime(kind, time)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe({ resp ->
                      val showDot = "1" == resp.payload
                      // Any payload other than "1", including null, clears the dot. Run modes
                      // other than Primary update the secondary counter.
                      if (ScoreApplication.guessKind == GuessKind.GuessKindOne.value) {
                        ScoreApplication.getInstance().appDataVM.setPrimaryUnread(if (showDot) 1 else 0)
                      } else {
                        ScoreApplication.getInstance().appDataVM.setSecondaryUnread(if (showDot) 1 else 0)
                      }
                      fetchNotice()
                    }, {
                      // On failure the unread state is left as it was, but polling still goes on.
                      fetchNotice()
                    })
      cd.add(followDisposable)
    }
  }

  /**
   * A notice list already cached for the current guess kind is reused without a request.
   */
  override fun fetchNotice2() {
    val temp = matchStore.getGuessesByKind(guessKindValue2())
    if (temp.isNotEmpty()) {
      loadNoticeList()
      return
    }
    // Errors are ignored, so the shown list stays as it was.
    cd.add(repository.fetchGuessKind(guessKindValue2())
               .subscribeOn(io.reactivex.schedulers.Schedulers.io())
               .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
               .subscribe({ response ->
                           matchStore.loadNotices(response.payload, guessKindValue2())
                           loadNoticeList()
                         }, { _ -> }))
  }

  // Restarts the 30 second timer that polls the follow unread state
  override fun fetchNotice() {

    // Cancel the old timer first, so that only one polling timer is ever pending.
    if (noticeDisposable != null) {
      cancelFollowUnreadTimer()
    }
    val timerDisposable = Observable.interval(30, TimeUnit.SECONDS).subscribe {
      fetchFollowUnread2()
    }

    // The handle is kept so the next call and cancelFollowUnreadTimer can cancel it.
    noticeDisposable = timerDisposable.addTo(cd)
  }

  override fun openNoticeList() {
    navigate(RouteEvent.Message)
  }

  override fun setFollowUnread(isUnread: Boolean) {
    if (ScoreApplication.guessKind == GuessKind.GuessKindOne.value) {
      ScoreApplication.getInstance().appDataVM.setPrimaryUnread(if (isUnread) 1 else 0)
    } else {
      ScoreApplication.getInstance().appDataVM.setSecondaryUnread(if (isUnread) 1 else 0)
    }
  }

  override fun showNoticeEntry() {
    // Logged-out users are sent to login instead.
    if (LoginManager.isLoggedIn()) {
      // The user's guess records (the records screen picks the guess kind itself).
      navigate(RouteEvent.Record)
    } else
      navigate(RouteEvent.Login)
  }

  override fun cancelFollowUnreadTimer() {
    // Does nothing before fetchNotice has run.
    if (noticeDisposable != null) {
      cd.remove(noticeDisposable!!)
    }
  }

  override fun changeBallKind(ballKind: Int) = matchManagerHolder.changeBallKind(ballKind)

  override fun getBallKind() = matchManagerHolder.getBallKind()

  override fun onPageShown() = matchManagerHolder.onPageShown()
  override fun onPageHidden() = matchManagerHolder.onPageHidden()

  private fun guessKindValue2(): Int {
    // Falls back to football when no ball kind is set.
    val guessKind = AppState.ballKindSource.value ?: BallKind.BallKindFootball.value
    return ballKindToValue(guessKind)
  }

  override fun openNoticeDetail(noticeId: Int) {
    navigate(RouteEvent.AnnouncementDetail(noticeId))
  }

  override fun getNoticeList(): LiveData<List<Notice>> = noticeListLiveData

  /**
   * postValue lets this run off the main thread; observers receive the list later.
   */
  private fun loadNoticeList() {
    matchStore.getGuessesByKind(guessKindValue2())
        ?.apply { noticeListLiveData.postValue(this) }
  }
}
