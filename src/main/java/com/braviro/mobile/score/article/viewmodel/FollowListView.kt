/*
 * Declares what a follow-list screen needs from its view model. Params, prompt tips, list state,
 * navigation and disposal come from the inherited interfaces. It adds refresh, an observable list
 * of ListItem rows, and two factories: one turns a GroupTipsItem into a StateView, the other turns
 * a GroupJoinItem into a row view model.
 */
package com.braviro.mobile.score.article.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.common.adapter.ListItem
import com.braviro.android.viewmodel.BaseViewModel as Viewmodel
import com.braviro.mobile.score.RunMode.viewmodel.GroupJoinViewModel as RowView
import com.braviro.mobile.score.RunMode.viewmodel.StateView
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.mine.ParamsHolder
import com.braviro.mobile.score.model.qiuyou.GroupJoinItem
import com.braviro.mobile.score.model.qiuyou.GroupTipsItem
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

interface FollowListView : Viewmodel, ParamsHolder, PromptTipsHandler, ListStateController, Navigator, Disposable {

    fun getSettingTips(settingTipsModel: GroupTipsItem): StateView

    fun refresh()

    fun getItems(): LiveData<List<ListItem>>

    fun createRowViewModel(itemModel: GroupJoinItem): RowView
}
