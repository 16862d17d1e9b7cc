package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuyou.GroupChatMessage

/**
 * A circle's row in the conversations list (DetailView.createMatchItem; the row holder calls it
 * QyGroupMsgItemVMS).
 */
interface ChatMessageItemView : BaseViewModel {
    val messageLiveData: LiveData<GroupChatMessage>
    /** The row was tapped. */
    fun refresh()
    /** Leave (0) or, for the owner, dissolve (1) the circle. */
    fun exitGroup(type: Int)
    fun toggleStick()
}
