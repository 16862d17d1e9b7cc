/*
 * Declares a view model over a nullable GroupTipsItem with refresh, dismiss and submit actions.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuyou.GroupTipsItem

interface StateView : BaseViewModel {

    val liveItem: LiveData<GroupTipsItem?>

    fun refresh()

    fun dismiss()

    fun submit()

}
