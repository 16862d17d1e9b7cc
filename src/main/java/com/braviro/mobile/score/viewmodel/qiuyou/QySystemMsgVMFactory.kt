/*
 * Creates QySystemMsgVMImpl, which delegates to a MessageListViewModel over a new GroupSourceImpl.
 */
package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.RunMode.viewmodel.MessageListViewModel
import com.braviro.mobile.score.TaskManager.community.GroupSourceImpl

class QySystemMsgVMFactory(private val application: Application) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so the unchecked cast holds only when a QySystemMsgVM type is
     * requested. Any other request fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            QySystemMsgVMImpl(application, MessageListViewModel(GroupSourceImpl())) as T
}
