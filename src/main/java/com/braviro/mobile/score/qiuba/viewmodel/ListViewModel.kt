/*
 * Defines the contract for a list screen. It exposes its rows, a title, a loading flag and an
 * action-required flag as LiveData, and builds a separate view model for each kind of row from
 * that row's model. It also shows messages and dialogs, keeps list state and navigates. Because it
 * is Disposable, whoever owns it must dispose it.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.DialogController as DialogViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.base.TitleDescItem as BaseModel
import com.braviro.mobile.score.model.dpotepro.GuessUserItem
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.model.qiuba.QiubaTopicItem
import com.braviro.mobile.score.league.topped.ModelProvider
import com.braviro.mobile.score.guess.NoticeSource
import com.braviro.mobile.score.main.vcai.FollowItemActions as ViewpointViewModel
import io.reactivex.disposables.Disposable

interface ListViewModel : BaseViewModel, MessageSource, ListStateController, Navigator, DialogViewModel, Disposable {

    fun reloadData()

    /**
     * Observers receive the whole row list each time it changes, not single inserts or removals.
     */
    val items: LiveData<List<BaseRecyclerItem>>

    val matchTitle: LiveData<String>

    val isLoading : LiveData<Boolean>

    /** True when a row's action needs the user to act first (sign in); the screen hands it to its activity. */
    val actionRequired: LiveData<Boolean>

    fun showLoading()

    /**
     * Each create method takes one row's model and returns what that row binds to, so each kind of
     * row is matched to its factory by its model type.
     */
    fun createModelViewModel(model : BaseModel) : ModelProvider

    fun createTopicViewModel(topic : QiubaTopicItem) : RecordListViewModel

    fun createViewpointViewModel(viewpoint : ViewpointModel) : ViewpointViewModel

    fun createGuessViewModel(guessItem : GuessUserItem) : NoticeSource
}
