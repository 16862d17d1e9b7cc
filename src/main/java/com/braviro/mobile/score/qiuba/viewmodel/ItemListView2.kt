package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.model.base.PromptItem
import com.braviro.mobile.score.model.qiuba.ThemeItem
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable as gpe_2

/**
 * items() delivers rows as BaseRecyclerItem. createThemeItemViewModel and createBarViewModel build
 * the row view models for ThemeItem and PromptItem models.
 */
interface ItemListView2 : BaseViewModel, ListStateController, PromptTipsHandler, Navigator, DialogController, gpe_2 {

    fun hasMore(): LiveData<Boolean>

    fun createThemeItemViewModel(itemModel: ThemeItem): ThemeItemViewModel

    fun createBarViewModel(itemModel: PromptItem): BarViewModel

    fun items(): LiveData<List<BaseRecyclerItem>>

    fun loadMore()

    fun onItemClick()

    fun refresh()
}
