/*
 * Declares the contract for a refreshable, pageable list of ViewedInfo records, with tip,
 * list-state, navigation and disposal roles, and a factory for per-item ViewedInfoSource objects.
 */
package com.braviro.mobile.score.article.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.protobuf.my.ViewedInfo
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

interface ViewedListContract:BaseViewModel, PromptTipsHandler, ListStateController,
    Navigator, Disposable {
    fun refresh()
    fun loadMore()
    /**
     * Exposed as a read-only property, so observers cannot push values into the list.
     */
    val viewedInfoList: LiveData<List<ViewedInfo>>
    fun createItemViewModel(itemModel: ViewedInfo): ViewedInfoSource
}
