/*
 * Keeps an ordered list of recommendation item view models for a pager, starting with one
 * MatchSelectViewModel. Every item built here shares one lazily created schedule view model and
 * the caller's CompositeDisposable. Page changes go out through pageCount and removals through
 * removeEvent, both via postValue, so observers get them asynchronously on the main thread.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.interfaces.DialogController as DialogViewModel
import com.braviro.mobile.score.topic.MatchOddsApi
import com.braviro.mobile.score.qiuba.viewmodel.OddsScheduleViewModelImpl as ScheduleListViewModel
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.CompositeDisposable

class PagerViewModel constructor(
        private val repository: MatchOddsApi,
        private val apiTipsVMS: PromptTipsHandler,
        private val dialogViewModel: DialogViewModel,
        private val cd: CompositeDisposable
) : ItemListView {


    private val pageCount = MutableLiveData<Int>()

    private val removeEvent: MutableLiveData<Int> = MutableLiveData()

    private val itemList: ArrayList<RecommendViewModel>
            by lazy {
                ArrayList<RecommendViewModel>()
            }

    /**
     * It is created on first use, so every MatchSelectViewModel added below receives this same
     * instance.
     */
    private val lazyViewModel by lazy {
        ScheduleListViewModel(repository, cd)
    }

    init {
        pageCount.postValue(0)
        itemList.add(MatchSelectViewModel(this, lazyViewModel, apiTipsVMS, dialogViewModel, cd)
                .apply { setLeagueCount(1, 0) })
    }


    override fun getPageIndex(): LiveData<Int> {
        return pageCount
    }

    override fun hasMore(): Boolean {
        // This is true only when the first item has a schedule detail; an empty list gives false.
        return itemList.getOrNull(0)?.getScheduleDetail() != null
    }

    override fun getItems(): List<RecommendViewModel> {
        return itemList
    }

    /**
     * removeAt throws for a position outside the list. Removing the only item leaves the list
     * empty, and the first-item reset is then skipped.
     */
    override fun removeItem(position: Int) {
        itemList.removeAt(position)
        itemList.getOrNull(0)?.setLeagueCount(1, 0)
        removeEvent.postValue(position)
    }


    /**
     * Nothing is removed here. Right after init, the first item goes from (1, 0) to (2, 0), a
     * second item is appended with (2, 1), and the page index becomes 1.
     */
    override fun clearItems() {
        itemList.getOrNull(0)?.setLeagueCount(2, 0)

        itemList.add(MatchSelectViewModel(this, lazyViewModel, apiTipsVMS, dialogViewModel, cd)
                .apply { setLeagueCount(2, 1) })
        pageCount.postValue(1)
    }

    override fun isAllValid(): Boolean {
        val list = if (itemList.isEmpty()) null else itemList
        // An empty list gives false. Otherwise every item must be ready: for example, two items
        // with one ready filter to size 1, which does not equal 2, so the result is false.
        return list?.filter { it.isRecommendReady() }.let { it?.size == itemList.size } ?: false
    }


    override fun getTotalCount(): LiveData<Int> {
        // Emits the position passed to removeItem.
        return removeEvent
    }
}
