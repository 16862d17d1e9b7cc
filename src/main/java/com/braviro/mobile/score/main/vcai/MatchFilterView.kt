/*
 * Gathers the prompt, list-state, navigation, progress, image-picking and coin-selection contracts
 * into one view-model, together with the form's own members. Observable state comes back as
 * LiveData: ball count and state, handicap kind, league, match, recommendation, filter label,
 * search hint, ball kind text, confirm enablement and match loading. Tab, ball type, ball kind,
 * max count and selected count are read as plain values. Choices arrive by index through
 * selectTab, selectBallKind, selectHandicap and selectOutcome. loadMatches, loadLeagues and
 * publish start the work.
 */
package com.braviro.mobile.score.main.vcai

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.IViewModel
import com.braviro.mobile.score.feature.chooseimage.ImagePicker
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.DialogController as ProgressHandler
import com.braviro.mobile.score.model.base.odds.BetLotteryKind as BallState
import com.braviro.mobile.score.model.base.odds.HandicapKind
import com.braviro.mobile.score.model.base.odds.HandicapRecommend
import com.braviro.mobile.score.model.other.OptionItem as FilterItem
import com.braviro.mobile.score.chooseimage.CoinSelectionContract
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

/**
 * The viewpoint publishing form's contract (VCaiPublishVM's PublishContract, VCaiPublishVMImpl's
 * VCaiPublish and VCaiPublishHolder's PublishViewModel are this interface under import aliases):
 * list state, navigation, progress, prompts, the coin choice and the form. As a Disposable, its
 * owner must dispose it.
 */
interface MatchFilterView : IViewModel,
    PromptTipsHandler,
    ListStateController,
    Navigator,
    ProgressHandler,
    ImagePicker,
    CoinSelectionContract,
    Disposable {

  fun getSelectedTab(): Int

  fun clearAll()

  fun setRecommend(handicapRecommend: HandicapRecommend)

  fun getBallListSize(): LiveData<Int>

  fun getBallState(): LiveData<BallState>

  fun isLoadingMatches(): LiveData<Boolean>

  fun selectOutcome(index: Int)

  fun confirmSelection()

  fun getBallType(): Int

  fun getHandicapKindState(): LiveData<HandicapKind>

  fun getLeague(): LiveData<String>

  fun getRecommend(): LiveData<HandicapRecommend>

  fun selectTab(index: Int)

  fun getBallKind(): Int

  fun selectBallKind(index: Int)

  fun selectHandicap(index: Int)

  fun getMatch(): LiveData<String>

  fun isExpanded(): Boolean

  fun setChecked(check: Boolean)

  fun setFilterText(text: String)

  fun resetSearch()

  fun getSelectedCount(): Int

  fun getFilterLabel(): LiveData<String>

  fun getSearchHint(): LiveData<String>

  fun setSearchText(text: String)

  /**
   * The four option-list getters return plain lists rather than LiveData, so a caller has to call
   * them again to see any change.
   */
  fun getMatchList(): List<FilterItem>

  fun getHandicapList(): List<FilterItem>

  fun getBallList(): List<FilterItem>

  fun getMaxCount(): Int

  fun getBallKindText(): LiveData<String>

  fun getLeagueList(): List<FilterItem>

  fun isConfirmEnabled(): LiveData<Boolean>

  fun loadMatches()

  fun loadLeagues()

  fun publish()

}
