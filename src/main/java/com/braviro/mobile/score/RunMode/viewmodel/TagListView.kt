/*
 * Contract for a paged list view model that publishes recycler rows and titled items, creates an
 * ActionSource for each ArticleSummaryItem, and supports refreshing, loading more and removing an
 * item. Prompt tips, list state, navigation, disposal and user checks come from its supertypes.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.repository.account.UserCheckSource
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.qiuyou.ArticleSummaryItem
import com.braviro.mobile.score.model.qiuyou.TitledItem
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

interface TagListView: BaseViewModel, PromptTipsHandler, ListStateController, Navigator, Disposable,
    UserCheckSource {

    val tagItems: LiveData<List<BaseRecyclerItem>>

    val titledItems: LiveData<List<TitledItem>>

    fun createView(itemModel: ArticleSummaryItem): ActionSource
    fun refresh()
    fun loadMore()

    /**
     * An item is removed by its Int id, not by its position in either list.
     */
    fun removeItem(id: Int)

}
