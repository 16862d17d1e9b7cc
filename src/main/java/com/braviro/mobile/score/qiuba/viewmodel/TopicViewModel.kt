/*
 * Contract for a topic screen view model that also carries the roles of prompt-tips handler, list
 * state controller, navigator, dialog controller and Disposable. It publishes a title and a
 * nullable QiubaMoreBar list and builds a SyncItem for each entry. It also offers loading and
 * reloading, plus editor and share-panel actions that take a Context.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.DialogController as DialogViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.qiuba.QiubaMoreBar
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

interface TopicViewModel : BaseViewModel, PromptTipsHandler, ListStateController, Navigator, DialogViewModel, Disposable {

    fun createItem(itemModel: QiubaMoreBar): SyncItem
    val title: LiveData<String>
    val topics: LiveData<List<QiubaMoreBar>?>
    fun loadTopics()
    fun openEditor(context: Context)
    fun showSharePanel(context: Context)
    fun reloadData()
}
