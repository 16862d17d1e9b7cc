package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.mobile.score.model.base.odds.HandicapKind
import com.braviro.mobile.score.model.base.odds.OddsSortType
import com.braviro.mobile.score.model.base.odds.Outcome
import com.braviro.mobile.score.model.other.SortOption
import com.braviro.mobile.score.protobuf.common.TodayOddsSchedule

/**
 * 推荐投注
 */
interface RecommendViewModel : OddsScheduleViewModel {

    /**
     * 当前page条数
     */
    val pageCount: Int

    /**
     * 总数
     */
    val total: Int

    /**
     * 版本号
     */
    val version: Int

    /**
     * 是否准备就绪
     */
    val isReady: Boolean

    /**
     * 球种id
     */
    val ballKind: Int

    /**
     * 球种名称
     */
    fun getBallKind(): LiveData<String>

    /**
     * 比赛选项
     */
    val matchList: List<SortOption>

    /**
     * 主客队选项
     */
    val players: List<SortOption>

    /**
     * 玩法
     */
    val handicapKind: LiveData<HandicapKind>

    /**
     * 排序类型
     */
    val sortType: LiveData<OddsSortType>

    /**
     * An observable flag, separate from isLoadingOdds.
     */
    val isOddsVisible: LiveData<Boolean>


    val teams: List<SortOption>

    val recommend: LiveData<Outcome>

    val optionList: List<SortOption>

    val isLoadingOdds: LiveData<Boolean>

    val tip: LiveData<String>

    /**
     * 赔率文字
     */
    val oddsText: LiveData<String>

    val winInfo: LiveData<String>

    /**
     * 选中tab
     */
    val tabPosition: LiveData<Int>

    /**
     * A plain Int snapshot, unlike the observable tabPosition.
     */
    val selectedIndex: Int

    /**
     * 项数量
     */
    val itemCount: Int

    /**
     * Nullable, so read it only after a null check.
     */
    val scheduleDetail: TodayOddsSchedule.ScheduleDetail?

    val league: LiveData<String>

    /**
     * 当前赛事
     */
    val match: LiveData<String>

    fun refreshOdds()

    /**
     * Declared beside selectTab; both take a tab index.
     */
    fun setTabIndex(index: Int)

    /**
     * Takes the same Outcome type that recommend exposes.
     */
    fun setHandicapRecommend(handicapRecommend: Outcome)

    /**
     * 更新数量
     * @param sum 总数量
     * @param position 当前索引
     */
    fun updateCount(sum: Int, position: Int)

    /**
     * 刷新推荐
     */
    fun refreshRecommend()

    /**
     * 选择赛事
     */
    fun selectMatch(index: Int)

    fun selectHandicap(index: Int)

    /**
     * Selects by index, while the current order is exposed as sortType.
     */
    fun selectOrder(index: Int)

    /**
     * 选中Tab
     */
    fun selectTab(index: Int)

}
