/*
 * Declares a view model over a nullable MessageItem with a single submit action.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuyou.MessageItem

interface ToggleView :BaseViewModel
{
    val liveItem: LiveData<MessageItem?>

    fun submit()
}
