/*
 * Declares a screen view-model contract that also acts as a tips handler, navigator, dialog
 * controller and Disposable, so one object serves all of these roles. Observers read getInfo and
 * getLoading as LiveData, and the screen forwards its Activity results through onActivityResult.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.protobuf.qiuba.BaInfoSet
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.DialogController
import io.reactivex.disposables.Disposable

/**
 * Because the contract extends Disposable, whoever holds an implementation must call dispose when
 * the screen ends.
 */
interface GuessHistoryView : BaseViewModel, PromptTipsHandler, Navigator, DialogController, Disposable {

    fun setThemeForbidStart(time: Int)

    fun getInfo(): LiveData<BaInfoSet>

    fun setType(type: Int)

    fun showEmpty()

    fun showUserInfo(userId: Int)

    fun refreshList()

    fun load()

    fun setEndTime(time: Int)

    fun getSelectedType(): Int

    fun setTotalDuration(duration: Int)

    fun setThemeForbidDuration(duration: Int)

    fun selectType(type: Int)

    fun getLoading(): LiveData<Boolean>

    fun reload()

    fun openBaEditor()

    /**
     * data is nullable, so implementations must handle a result that carries no Intent.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
