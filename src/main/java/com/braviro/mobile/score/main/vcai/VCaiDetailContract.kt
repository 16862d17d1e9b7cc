/*
 * Declares what a viewpoint detail screen needs from its presenter: observable loading, payment,
 * visibility, status and position state, the shown ViewpointModel and its list rows, and selection
 * by id. It also builds the rating, follow-user and bet presenters for a given item model, and
 * holds an ActivityResultLauncher for the screen to set and read back.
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
 * One viewpoint's detail page (VCaiDetailActivity, its fragment and list), as VCaiDetailPresenter
 * implements it.
 */
interface VCaiDetailContract : PromptTipsHandler, ListStateController, Navigator, DialogController, Disposable {
    val loading: LiveData<Boolean>
    val paymentEnabled: LiveData<Boolean>
    val visible: LiveData<Boolean>
    val itemModel: ViewpointModel
    val rankItems: LiveData<ArrayList<BaseRecyclerItem>>
    val status: LiveData<Int>
    val position: LiveData<Int>
    fun showDetail()
    fun getCurrentId(): Int
    fun selectItem(id: Int)
    fun isSelected(): Boolean
    fun onDetailClick()
    fun getRatingPresenter(itemModel: ViewpointModel): RatingContract
    /**
     * Both parameters have defaults, so callers may pass neither.
     */
    fun loadDetail(context: Context? = null, enable: Boolean = false)
    fun getItemPresenter(itemModel: ViewpointModel): FollowUserRepository
    fun getBetPresenter(itemModel: ViewpointModel): MatchStateContract
    fun openContext(context: Context)
    fun onRefreshItems()
    /**
     * Accepts null.
     */
    fun setResultLauncher(launcher: ActivityResultLauncher<Intent>?)
    fun getResultLauncher(): ActivityResultLauncher<Intent>?
    fun onClose()
}
