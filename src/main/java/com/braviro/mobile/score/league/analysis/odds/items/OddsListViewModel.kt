/*
 * Contract for the odds list screen's view model. It holds the current Zq_Match, exposes tips,
 * list and favorites as LiveData lists of ListItem, and offers calls to load history odds, clear,
 * refresh and show odds. It also extends the OddsApi source, tips, list-state, navigation and
 * RxJava Disposable roles. The create methods turn each row model into the binding type its list
 * item observes.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import com.braviro.android.common.adapter.ListItem
import com.braviro.android.viewmodel.ItemViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.odds.api.OddsApi as OddsSource
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.MatchEvent as EventTypeItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LatelyRecord
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.OddsItem as MarketItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LinkList as MatchStatusItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.MatchTeamItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.FbLiveCornerOddsItem as OddsChangeItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsGroup as OddsItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.PercentStatsItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.PlayerPair as PlayerItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.SameOddsMatchItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.TeamPair
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.TeamStatsItem as TeamRecord
import com.braviro.mobile.score.model.base.TitleDescItem as TitleDesc
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

interface OddsListViewModel : ItemViewModel, PromptTipsHandler, ListStateController, Navigator,
    Disposable,OddsSource {
    val match: Zq_Match
    val tips: LiveData<List<ListItem>>
    val list: LiveData<List<ListItem>>
    val favorites: LiveData<List<ListItem>>
    /**
     * Sets the match that match returns.
     */
    fun setMatch(match: Zq_Match)
    fun loadHistoryOdds(oddsId: Int, language: Int)
    fun clearOdds()
    fun refreshOdds()
    fun showOdds()

    /**
     * Each create method takes one model type and returns its row binding, and several return
     * types are implemented by shown holders, such as OddsActions by ItemDetailViewModel,
     * MessageOuterClass by FavoriteItemHolder and BetModelView by BetModelHolder.
     */
    fun createMatchItem(itemModel: EventTypeItem): MatchEventSource
    /**
     * ItemDetailViewModel also needs an FbLiveViewModel, so an implementation must supply one
     * beyond the row model.
     */
    fun createOddsItem(itemModel: OddsItem): OddsActions
    fun createTipItem(itemModel: MatchTeamItem): MatchLiveSource
    fun createEventItem(itemModel: PlayerItem): PlayerEventViewModel
    fun createBetItem(itemModel: LatelyRecord): MessageOuterClass
    fun createHeaderItem (itemModel: TitleDesc): BetModelView
    fun createLeagueItem(itemModel: PercentStatsItem): StateSource
    fun createHistoryItem(itemModel: SameOddsMatchItem): HistoryDetailPageViewModel
    fun createOddsListView(itemModel: MatchStatusItem): OddsListView
    fun createLiveOddsItem(itemModel: LiveOddsItem): TipsView
    fun createDataItem(itemModel: MarketItem): MarketView
    fun createSummaryItem(itemModel: TeamPair): TeamPairView
    fun createTeamRecordItem(itemModel: TeamRecord): TeamRecordView
    fun createStatsItem(itemModel: OddsChangeItem): OddsChangeViewModel
}
