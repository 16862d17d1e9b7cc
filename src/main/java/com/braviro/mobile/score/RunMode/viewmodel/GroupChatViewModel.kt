/*
 * Declares a view-model contract that exposes group chat messages as LiveData, with calls to load,
 * clear and switch type.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuyou.GroupChatMessage

interface GroupChatViewModel : BaseViewModel {

    fun getMessageLive():LiveData<GroupChatMessage>
    fun load()

    fun clearMessages()

    fun changeType(type: Int)
}
