package com.braviro.mobile.score.guess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.guess.remote.GuessCombatApi as GuessRecordRepository
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.mine.GuessKindState
import com.braviro.mobile.score.model.mine.GuessItem
import com.braviro.mobile.score.protobuf.guess.UserGuessRecordOuterClass.UserGuessRecord
import com.braviro.mobile.score.rrod.Route as RouteEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * setLoadState goes to refreshViewModel through ListStateController, so list state is shown by
 * that hub.
 */
class GuessRecordViewModel(private val repository: GuessRecordRepository, private val cd: CompositeDisposable = CompositeDisposable(), private val refreshViewModel: ScoreEventHub = ScoreEventHub()) :
        GuessRecordContract, ListStateController by refreshViewModel, Navigator by RouteEventHub(), DialogController by DialogControllerImpl(), Disposable by cd, GuessItem by GuessKindState() {

  /**
   * It starts as null, so the first load shows the loading state.
   */
  private val recordLiveData = MutableLiveData<UserGuessRecord>().apply { value = null }
  private var loading = false

  override fun reloadRecord() {
    loadData()
  }

  override fun getUserGuessRecord(): LiveData<UserGuessRecord> {
    return recordLiveData
  }

  override fun loadData() {
    // Calls that overlap a running request are dropped. Both callbacks clear the flag.
    if (loading) return
    loading = true

    // Loading state is shown only while no record is displayed. Reloads keep the old record
    // visible.
    if (recordLiveData.value == null) {
      setLoadState(LoadState.Loading)
    }
    cd.add(repository.getGuessCombat(params.userId, guessKind)
               .subscribeOn(io.reactivex.schedulers.Schedulers.io())
               .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
               .subscribe({ record ->
                           loading = false
                           recordLiveData.postValue(record)
                           setLoadState(LoadState.LoadSuccess)
                         }, { throwable ->
                           loading = false
                           // A failed reload keeps the previous record and shows failure only when
                           // none exists.
                           if (recordLiveData.value == null) {
                             setLoadState(LoadState.LoadFail)
                           }
                         }))
  }

  override fun setRankType(rankType: Int) {
    navigate(RouteEvent.GuessRankRoute(guessKind, rankType))
  }


  override fun openGuessUser() {
    navigate(RouteEvent.UserGuessRoute(params.userId.toString(), "", guessKind))
  }
}

/**
 * Record screen contract; list state, navigation and Disposable handling come through the inherited
 * interfaces, not declared here.
 */
interface GuessRecordContract : BaseViewModel, GuessItem, ListStateController, Navigator, Disposable {
  fun loadData()
  fun openGuessUser()
  fun getUserGuessRecord(): LiveData<UserGuessRecord>
  fun setRankType(rankType: Int)
  fun reloadRecord()
}
