package com.braviro.mobile.score.main.vcai

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.repository.account.UserCheckSource
import com.braviro.mobile.score.viewmodel.SingleLiveEvent
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

/**
 * The VCai plaza (the viewpoint list of the VCai tab), as DetailDialogViewModel implements it and
 * VCaiPlazaFragment, its holders and its adapter use it.
 */
interface MatchDetailViewModel : PromptTipsHandler, ListStateController, Navigator, DialogController,
    UserCheckSource, Disposable {
    fun refresh()
    fun items(): LiveData<List<BaseRecyclerItem>>
    fun newCount(): LiveData<Int>
    /** A tap on the list's top button: the index expands its bar and the list scrolls up. */
    fun closeEvent(): SingleLiveEvent<Boolean>
    fun startNewCountPolling()
    fun stopNewCountPolling()
    fun loadDetail(context: Context)
    fun reloadDetail(context: Context)
    fun createItemModel(itemModel: ViewpointModel): FollowItemActions
    fun setLauncher(launcher: ActivityResultLauncher<Intent>?)
    fun getLauncher(): ActivityResultLauncher<Intent>?
}
