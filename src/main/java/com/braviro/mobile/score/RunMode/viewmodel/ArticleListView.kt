/*
 * Declares the contract for an article list screen's view model. It combines the guess-match,
 * prompt-tips, list-state, navigation, dialog and disposal contracts with list, title, subtitle,
 * loading, paging and current-match state exposed as LiveData. Factory methods turn each kind of
 * article model into its own row view model type. A nullable activity result launcher can be set
 * and read back.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import android.win007.com.webchat.model.ArticlePromotionSetting
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.qiuyou.ArticleBasicItem
import com.braviro.mobile.score.model.qiuyou.ArticlePurchaseItem as ArticleHeaderInfo
import com.braviro.mobile.score.model.qiuyou.ArticleLiveItem as LiveArticleItem
import com.braviro.mobile.score.model.qiuyou.MoreNewsItem
import com.braviro.mobile.score.model.qiuyou.PraiseItem as PraiseInfo
import com.braviro.mobile.score.model.qiuyou.SpreadArticleInfo
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

/**
 * Because it extends Disposable, callers can dispose an implementation directly, apart from
 * calling release().
 */
interface ArticleListView :
    GuessMatchView, PromptTipsHandler, ListStateController, Navigator, DialogController, Disposable {

    fun clearList()
    fun setTitle(text: String)
    fun bindContext(context: Context)
    fun showLoading()
    fun hideLoading()
    fun requestData()
    fun initContext(context: Context)
    fun openPage(context: Context)
    fun startWith(context: Context)
    fun onRefresh()
    /**
     * Accepts null, and getLauncher() is likewise nullable, so callers must handle a missing
     * launcher.
     */
    fun setLauncher(launcher: ActivityResultLauncher<Intent>?)
    fun hasError(): Boolean
    fun release()
    /**
     * rowFor and the other ...For methods each map one model type to one view model type. Several
     * parameters use aliased imports: ArticleHeaderInfo is ArticlePurchaseItem, LiveArticleItem is
     * ArticleLiveItem and PraiseInfo is PraiseItem.
     */
    fun rowFor(itemModel: ArticleBasicItem): DialogView
    fun headerFor(itemModel: ArticleHeaderInfo): ContextViewModel
    fun pageNumber(): LiveData<Int>
    fun titleState(): LiveData<String>
    fun subtitleState(): LiveData<String>
    fun items(): LiveData<List<BaseRecyclerItem>>
    fun isEnabled(): Boolean
    /**
     * The result is nullable, so callers must handle a missing promotion setting.
     */
    fun getPromotionSetting(): ArticlePromotionSetting?
    fun currentMatch(): LiveData<SpreadArticleInfo>
    fun isRefreshing(): Boolean
    fun isEmpty(): Boolean
    fun itemHolderFor(itemModel: PraiseInfo): GroupListViewModel
    fun loadingState(): LiveData<Boolean>
    fun getLauncher(): ActivityResultLauncher<Intent>?
    fun detailFor(itemModel: LiveArticleItem): PublishViewModel
    fun footerFor(itemModel: MoreNewsItem): ChoiceView
    fun hasNext(): LiveData<Boolean>
    /** The title bar's circle name opens the article's circle (QyArticleDetailActivity). */
    fun openGroup()
}
