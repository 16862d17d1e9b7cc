/*
 * Creates a QyMsgVMImpl whose DetailView delegate is a PostViewModel, imported as
 * MessageViewModel. That delegate is built from an AnnouncementApiImpl source and a
 * GroupSourceImpl callback, and both are made fresh on each create call.
 */
package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.RunMode.viewmodel.PostViewModel as MessageViewModel
import com.braviro.mobile.score.remote.promotion.AnnouncementApiImpl
import com.braviro.mobile.score.TaskManager.community.GroupSourceImpl

class QyMsgVMFactory(private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val source = AnnouncementApiImpl()
        val callback = GroupSourceImpl()
        val delegate = MessageViewModel(source,callback)
        // modelClass is not checked, and the cast to T is unchecked.
        return QyMsgVMImpl(application,delegate) as T
    }
}
