/*
 * Backs a plaza screen that pages through a plaza list and, when a feature check allows, fetches a
 * set of announcement titles. refresh starts both requests from page 1 and loadMore asks for the
 * page after the last one parsed. One shared parser turns each response into items that are posted
 * to LiveData. Load state, load-more availability, errors and navigation go through delegated
 * helpers, and every subscription is kept in one CompositeDisposable.
 */
package com.braviro.mobile.score.ui.plaza

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.qiuyou.ArticleSummaryItem
import com.braviro.mobile.score.model.qiuyou.TitledItem
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.rrorg.egggg.ResultListParser
import com.braviro.mobile.score.TaskManager.community.PlazaListApi
import com.braviro.mobile.score.remote.promotion.AnnouncementApiImpl
import com.braviro.mobile.score.repository.account.UserCheckRepository
import com.braviro.mobile.score.repository.account.UserCheckSource
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.RunMode.viewmodel.ActionSource
import com.braviro.mobile.score.RunMode.viewmodel.ArticleSummaryActionSource as ArticleActionSource
import com.braviro.mobile.score.RunMode.viewmodel.TagListView as PlazaViewModel
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

/**
 * Because of the Disposable delegation, calling dispose() on this view model disposes cd and
 * cancels every request still in flight.
 */
class AnnouncementListViewModel(
	private val repository: PlazaListApi,
	private val cd: CompositeDisposable = CompositeDisposable()
) :
	PlazaViewModel,
	PromptTipsHandler by PromptTipsSource(),
	ListStateController by ScoreEventHub(),
	Navigator by RouteEventHub(),
	DialogController by DialogControllerImpl(),
	Disposable by cd,
	UserCheckSource by UserCheckRepository() {

	/**
	 * Filled from plaza list pages and exposed as tagItems.
	 */
	private val announcements: MutableLiveData<List<BaseRecyclerItem>> = MutableLiveData()
	/**
	 * Filled from announcement titles and exposed as titledItems.
	 */
	private val plazaList: MutableLiveData<List<TitledItem>> = MutableLiveData()

	// 延迟加载公告仓库
	private val announcementRepositoryLazy = lazy { AnnouncementApiImpl() }
	/**
	 * Shared by both loads: it keeps the current page, the parsed items and the titles between
	 * calls.
	 */
	private val resultParser = ResultListParser()

	override fun removeItem(id: Int) {
		navigate(Route.RemoveItem(id))
	}

	override fun refresh() {
		loadPlazaList(true, 1)
		// 加载公告数据
		loadAnnouncements()
	}

	override val titledItems: LiveData<List<TitledItem>>
		get() = plazaList

	override val tagItems: LiveData<List<BaseRecyclerItem>>
		get() = announcements

	override fun loadMore() {
		// With currentPage at 2, this requests page 3.
		loadPlazaList(false, resultParser.currentPage + 1)
	}

	override fun createView(itemModel: ArticleSummaryItem): ActionSource {
		return ArticleActionSource(itemModel, this)
	}

	private fun loadPlazaList(isRefresh: Boolean, page: Int) {
		repository.getPlazaList(page)
			.compose(RxSchedulers.ioMainObservable())
			.subscribe(
				object : Consumer<ApiResponse<String>> {
					override fun accept(response: ApiResponse<String>) {
						// The refresh flag is passed on so the parser knows whether this page came
						// from a refresh or from loading more.
						resultParser.parseResult(response.payload, isRefresh)
						announcements.postValue(resultParser.items)
						// Load more stays on only while the parser reports that more pages exist.
						setLoadMoreEnabled(!resultParser.isLastPage())
						setLoadState(if (isRefresh) LoadState.LoadSuccess else LoadState.LoadMoreSuccess)
					}
				},
				object : Consumer<Throwable> {
					override fun accept(e: Throwable) {
						showError(e)
						// On failure, the parser's last known page state still decides whether
						// load more stays on.
						setLoadMoreEnabled(!resultParser.isLastPage())
						setLoadState(if (isRefresh) LoadState.LoadFail else LoadState.LoadMoreFail)
					}
				}
			)
			.addTo(cd)
	}

	/**
	 * 加载公告列表.
	 */
	private fun loadAnnouncements() {
		// When the feature check is off, no request is made and titledItems keeps its current
		// value.
		if (!ReviewFeatures.isEnabled()) {
			return
		}

		// The announcement API object is created on the first call here and reused after that.
		announcementRepositoryLazy.value.getAnnouncements(6)
			.compose(RxSchedulers.ioMainObservable())
			.subscribe(
				object : Consumer<ApiResponse<String>> {
					override fun accept(response: ApiResponse<String>) {
						resultParser.parseTitles(response.payload)
						// An empty result leaves the previously posted titles in place.
						if (resultParser.titledItems.isNotEmpty()) {
							plazaList.postValue(resultParser.titledItems)
						}
					}
				},
				object : Consumer<Throwable> {
					override fun accept(e: Throwable) {
						// Any error clears the titles by posting null.
						plazaList.postValue(null)
					}
				}
			)
			.addTo(cd)
	}
}
