/*
 * Declares a list-screen contract that exposes rows and an empty flag as LiveData and takes
 * loadMore, refresh and startRefreshTimer requests from the view. It also combines list-state,
 * tips, navigation, dialog and Disposable roles, so one object drives the whole list.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.model.base.TitleDescItem
import com.braviro.mobile.score.model.qiuba.ThemeItem
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

/**
 * items delivers rows as BaseRecyclerItem. createThemeItemModel and createTitleItemModel build
 * the row view models for ThemeItem and TitleDescItem models.
 */
interface ItemListView2 : BaseViewModel, ListStateController, PromptTipsHandler, Navigator, DialogController, Disposable {

    /**
     * As LiveData, this emptyState flag gives a new observer the current value first and then each
     * later change.
     */
    val emptyState: LiveData<Boolean>

    fun createThemeItemModel(itemModel: ThemeItem): ThemeActionViewModel

    fun createTitleItemModel(itemModel: TitleDescItem): BarViewModel

    val items: LiveData<List<BaseRecyclerItem>>

    fun loadMore()

    fun startRefreshTimer()

    fun refresh()
}
