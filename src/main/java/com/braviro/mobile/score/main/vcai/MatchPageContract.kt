/*
 * Declares what the match-viewpoint screen needs from its presenter. It covers list loading
 * (refresh, loadMore, listData), the two payment prompts, an action object for each row, and the
 * activity-result launcher the screen hands over. Through its parents it also carries routes,
 * tips, list state and dialogs. As a Disposable it is disposed by its owner.
 */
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
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

/**
 * The viewpoints of one match or of chosen leagues (VCaiMatchFragment), as ViewpointListPresenter
 * implements it.
 */
interface MatchPageContract : PromptTipsHandler, ListStateController, Navigator, DialogController, Disposable {
    fun refresh()
    fun loadMore()
    fun listData(): LiveData<List<BaseRecyclerItem>>
    fun onPaymentRequested(context: Context)
    fun showDetailPayment(context: Context)
    /**
     * Wraps one viewpoint in the actions that its row binds.
     */
    fun createItemModel(itemModel: ViewpointModel): FollowItemActions
    /**
     * The screen passes in its launcher, which may be null, and rows read it back through
     * getActivityLauncher.
     */
    fun setLauncher(launcher: ActivityResultLauncher<Intent>?)
    fun getActivityLauncher(): ActivityResultLauncher<Intent>?
}
