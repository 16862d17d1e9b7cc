/*
 * Declares a posting-screen contract that merges tips, navigation, dialogs, the image picker, the
 * shared post-type and draft methods, and the PostScreenState members under one type. Observers
 * read getBusy, getEnabled and ruleAcceptedLive as LiveData, and the screen forwards Activity
 * results through handleActivityResult. It also extends Disposable, so a holder must dispose it.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.chooseimage.CoinSelectionContract as ImagePickerActions
import com.braviro.mobile.score.qiuba.viewmodel.QiubaSyncView as PostScreenState
import com.braviro.mobile.score.qiuba.viewmodel.ItemListView as PostRouter
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

interface PostReplyScreen : BaseViewModel, PromptTipsHandler, Navigator, DialogController, ImagePickerActions, PostReplyCommon, PostScreenState, Disposable {

    /**
     * PostReplyActions declares the same signature, so a class that implements both types
     * satisfies both with one method.
     */
    fun isPosting(): Boolean

    fun resetState()

    fun getBusy(): LiveData<Boolean>

    fun dismissLoading()

    fun refreshData()

    fun getEnabled(): LiveData<Boolean>

    fun setHint(text: String)

    fun setDraft(text: String)

    fun setRuleAccepted(check: Boolean)

    /**
     * data is nullable, as with any Activity result.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun getRoute(): PostRouter

    fun publish()

    fun openUrl(text: String)

    fun openRules()

    fun finish()

    fun ruleAcceptedLive(): LiveData<Boolean>
}
