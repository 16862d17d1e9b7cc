/*
 * Declares the contract for a recommendation and odds screen's view model, layered on
 * OddsScheduleViewModel. State reaches the UI in two ways: LiveData getters that observers
 * subscribe to for changes, and plain getters that return an Int, a Boolean, a list or a nullable
 * detail as a snapshot at call time. The select, set, load, refresh and reload methods are the
 * commands that change that state. None of them returns a value, so callers read any result back
 * through the getters. No behaviour is defined here.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.mobile.score.model.base.odds.HandicapKind
import com.braviro.mobile.score.model.base.odds.SortType
import com.braviro.mobile.score.model.base.odds.Outcome
import com.braviro.mobile.score.model.other.DropDownListItem as SortOption
import com.braviro.mobile.score.protobuf.common.TodayOddsSchedule

/**
 * 推荐投注
 */
interface RecommendViewModel : OddsScheduleViewModel {

    /**
     * 当前推荐项索引
     */
    fun getPageCount(): Int

    /**
     * 当前联赛索引
     */
    fun getTotal(): Int

    /**
     * 当前游戏索引
     */
    fun getVersion(): Int

    /**
     * 是否准备就绪
     */
    fun isRecommendReady(): Boolean

    /**
     * 球种id
     */
    fun getBallKind(): Int

    /**
     * 球种名称
     */
    fun getBallKindText(): LiveData<String>

    /**
     * 比赛选项
     */
    fun getMatchList(): MutableList<SortOption>

    /**
     * 电竞游戏选项
     */
    fun getPlayers(): MutableList<SortOption>

    /**
     * 玩法
     */
    fun getHandicapKind(): LiveData<HandicapKind?>

    /**
     * 竞彩玩法
     */
    fun getSortType(): LiveData<SortType>

    fun isOddsVisible(): LiveData<Boolean>

    fun getTeams(): MutableList<SortOption>

    /**
     * May emit null. A non-null value has the same Outcome type that setHandicapRecommend takes.
     */
    fun getRecommend(): LiveData<Outcome?>

    fun getLeagueList(): MutableList<SortOption>

    fun isLoadingOdds(): LiveData<Boolean>

    fun getTip(): LiveData<String>

    /**
     * 赔率文字
     */
    fun getOddsText(): LiveData<String>

    fun getWinInfo(): LiveData<String>

    /**
     * 赛程加载状态
     */
    fun getLoadState(): LiveData<Int>

    /**
     * A plain Int snapshot of the selected tab.
     */
    fun getSelectedIndex(): Int

    /**
     * 当前比赛索引
     */
    fun getMatchIndex(): Int

    /**
     * This is the only snapshot getter that can return null, so callers must check for null and
     * call it again to see a newer value.
     */
    fun getScheduleDetail(): TodayOddsSchedule.ScheduleDetail?

    fun getLeague(): LiveData<String>

    /**
     * 当前赛事
     */
    fun getMatch(): LiveData<String>

    fun reloadSchedule()

    /**
     * Takes the same Outcome type that getRecommend exposes.
     */
    fun setHandicapRecommend(handicapRecommend: Outcome)

    /**
     * 更新数量
     * @param sum 总数量
     * @param position 当前索引
     */
    fun setLeagueCount(sum: Int, position: Int)

    /**
     * 刷新推荐
     */
    fun refreshRecommend()

    /**
     * 选择联赛
     */
    fun selectMatch(index: Int)

    fun selectRecommendItem(index: Int)

    fun selectGame(index: Int)

    fun loadMatchPrompt(index: Int)

    /**
     * 选中Tab
     */
    fun selectTab(index: Int)

}
