/*
 * Declares a view model that publishes a UserMessageItem through LiveData and offers dismissing
 * the confirmation or submitting it.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuyou.UserMessageItem

interface ConfirmView : BaseViewModel {

    fun getLiveItem(): LiveData<UserMessageItem>

    fun dismissConfirm()

    fun submit()

}
