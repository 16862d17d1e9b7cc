/*
 * Defines the view-model contract for a list screen of ArticleInfo2 entries. It exposes them as
 * LiveData, with refresh, close and a factory that makes a ListStateViewModel per item, and adds
 * message, list-state, navigation and disposal roles.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData

import com.braviro.android.viewmodel.ViewModelContract
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.qiuyou.ArticleInfo2
import io.reactivex.disposables.Disposable

interface RewardBriefListContract : ViewModelContract, MessageSource, ListStateController, Navigator, Disposable {

    fun createItemViewModel(item: ArticleInfo2): ListStateViewModel

    fun refresh()


    val items: LiveData<List<ArticleInfo2>>

    fun close()


}
