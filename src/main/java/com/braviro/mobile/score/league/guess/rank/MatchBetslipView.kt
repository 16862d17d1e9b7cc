/*
 * Screen contract for a guess-rank page: it exposes the rows, user records, a RecordView and a
 * loading flag, clears or refreshes the list, and builds row bindings per model type. It also
 * takes on message, list-state, navigation, DialogController and Disposable roles.
 */
package com.braviro.mobile.score.league.guess.rank

import androidx.lifecycle.LiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.android.viewmodel.ItemViewModel
import com.braviro.mobile.score.interfaces.DialogController as DataProvider
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.league.topped.ModelProvider
import com.braviro.mobile.score.model.base.TitleDescItem as TitleDesc
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.MatchRankItem as GuessRankDetail
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.TitleTypeItem
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.UserRankItem
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.WrapGuessRankItem
import io.reactivex.disposables.Disposable

interface MatchBetslipView: ItemViewModel, MessageSource, ListStateController, Navigator, DataProvider, Disposable {
    val guessKind: Int
    /**
     * Rows are BaseRecyclerItem objects, so one list can hold every row kind the create methods
     * bind.
     */
    val list: LiveData<ArrayList<BaseRecyclerItem>>
    val records: LiveData<ArrayList<UserRankItem>>
    /**
     * recordView's getRecordItems uses the same UserRankItem element type as records.
     */
    val recordView: RecordView
    val loading: LiveData<Boolean>
    fun clearBetslip()
    fun refreshBetslip()
    /**
     * Each create method pairs one model type with a row contract: ItemDetailView, ListItemView,
     * StakeView, BetslipView and ModelProvider.
     */
    fun createItemDetailView(model: UserRankItem): ItemDetailView
    fun createListItemView(model: WrapGuessRankItem): ListItemView
    fun createStakeView(model: TitleTypeItem): StakeView
    fun createBetslipView(model: GuessRankDetail): BetslipView
    fun createModelProvider(model: TitleDesc): ModelProvider

}
