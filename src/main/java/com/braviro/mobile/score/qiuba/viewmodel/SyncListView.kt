/*
 * Declares a list contract that delivers rows through getItems and builds one QiubaSyncView2 per
 * QiubaSyncModel with createSyncItem. The view passes the chosen ids to setSelectedIds and calls
 * load and confirm. It also takes list-state, tips, navigation and Disposable roles.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.qiuba.QiubaSyncModel
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

interface SyncListView : BaseViewModel, ListStateController, PromptTipsHandler, Navigator, Disposable {

    fun getItems(): LiveData<List<BaseRecyclerItem>>

    fun setSelectedIds(list: List<Int>)

    /**
     * Returns the item contract declared in QiubaSyncView2.
     */
    fun createSyncItem(itemModel: QiubaSyncModel): QiubaSyncView2

    fun confirm()

    fun load()
}
