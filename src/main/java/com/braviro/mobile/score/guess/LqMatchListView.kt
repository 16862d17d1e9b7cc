package com.braviro.mobile.score.guess

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ViewModelContract
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.other.ScoreUpdate
import io.reactivex.disposables.Disposable

/**
 * Contract for a guess match list of Lq_Match items, parallel to ZqMatchListView. Implementations
 * must accept a null list in updateScores.
 */
interface LqMatchListView : ViewModelContract, MessageSource, ListStateController, Navigator, Disposable {


  val guessKind: Int
  fun updateScores(changes: List<ScoreUpdate>?)
  fun getMatchList(): LiveData<List<Lq_Match>>

  fun refresh()
  fun loadMatches()
  /**
   * setTop true sets and false clears the top flag for matchId.
   */
  fun setMatchTop(matchId: Int, setTop: Boolean)

}
