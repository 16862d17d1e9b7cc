/*
 * Declares the contract for a topic detail screen's view model. It combines BaseViewModel with
 * tip, list-state, navigation and dialog roles and with RxJava's Disposable, so an owner can
 * dispose it when done. It exposes header counts, the row list, and filter, sort and loading flags
 * as LiveData. It also offers commands for login, sharing, replies, sorting and praise. A set of
 * create methods turns each row item model into the view model that row needs; for a ShowSortItem
 * the result type is PageActionViewModel, which SortActionViewModel implements.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.other.ScoreUpdate
import com.braviro.mobile.score.model.qiuba.Phase
import com.braviro.mobile.score.model.qiuba.RecommendItem
import com.braviro.mobile.score.model.qiuba.ShowSortItem
import com.braviro.mobile.score.model.qiuba.ValueType
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.model.qiuba.ThemeCommentItem
import com.braviro.mobile.score.model.qiuba.ThemeDetailItem
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

/**
 * 话题详情
 */
interface TopicDetailViewModel : BaseViewModel, PromptTipsHandler, ListStateController, Navigator, DialogController, Disposable {

    /**
     * Mutable and nullable, so callers must check it for null before launching anything through
     * it.
     */
    var resultLauncher: ActivityResultLauncher<Intent>?

    /**
     * 话题
     */
    val title: LiveData<String>

    /**
     * 浏览量
     */
    val viewCount: LiveData<Int>

    /**
     * 评论数量
     */
    val commentCount: LiveData<Int>

    /**
     * 点赞数量
     */
    val likeCount: LiveData<Int>

    /**
     * 显示类型
     */
    val filterType: LiveData<ValueType>

    /**
     * 排序方式
     */
    val sortModel: LiveData<Phase>

    /**
     * 页面列表
     */
    val items: LiveData<ArrayList<BaseRecyclerItem>>

    /**
     * 是否可排序
     */
    val isSortEnabled: LiveData<Boolean>

    /**
     * 弹出登录界面
     */
    fun openLogin(context: Context)

    /**
     * 弹出分享界面
     */
    fun openShare(context: Context)

    fun loadData()

    /**
     * 刷新评论
     */
    fun refreshComments()

    /**
     * This is one of four factory methods. Each takes a different item model type and returns a
     * different view model interface.
     */
    fun createItemViewModel(
        itemModel: ShowSortItem
    ): PageActionViewModel

    fun createTopicViewModel(
        itemModel: RecommendItem
    ): ThemeRecommendContract

    fun createRecommendViewModel(
        itemModel: ThemeCommentItem
    ): ThemeCommentActions

    fun createOddsViewModel(
        itemModel: ThemeDetailItem
    ): MatchViewModel

    /**
     * 选中默认排序
     */
    fun selectDefaultSort()

    /**
     * 打开回复
     */
    fun openReply(context: Context)

    /**
     * 显示登录提示框
     */
    fun showLoginTip(context: Context)

    /**
     * 弹出下拉框
     */
    fun showSortDialog(context: Context)

    /**
     * 选择热门
     */
    fun selectOrderByPraise()

    val isFollowed: LiveData<Boolean>

    val isFavorite: LiveData<Boolean>

    /**
     * 是否为评论加载中
     */
    val isCommentLoading: LiveData<Boolean>

    val subtitle: LiveData<String>

    /**
     * 选择的排序方式（0：热门，1：升序，2：降序）
     */
    val sortIndex: Int

    /**
     * The list parameter is nullable, so implementations must accept null as well as an empty
     * list.
     */
    fun updateScores(changes: List<ScoreUpdate>?)

    /**
     * 清除缓存
     */
    fun clearCache()

    fun onResume()

    /** 底部栏是否显示 */
    val bottomVisible: LiveData<Boolean>

    /** 点赞数量 (the bottom bar's count) */
    val pageIndex: LiveData<Int>

    /** 打赏标记 */
    val prizeVisible: LiveData<Boolean>

    /** 点赞或取消 */
    fun togglePraise()

    /** 悬浮贴 */
    fun onFloatButtonClick(act: Activity)
}
