/*
 * Creates a QyPlazaVMImpl that delegates to an AnnouncementListViewModel over a new
 * PlazaListRepository. Both are imported under the aliases AnnouncementViewModel and
 * AnnouncementSource, and each create call builds fresh instances.
 */
package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.ui.plaza.AnnouncementListViewModel as AnnouncementViewModel
import com.braviro.mobile.score.TaskManager.community.PlazaListRepository as AnnouncementSource

class QyPlazaVMFactory(private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val source = AnnouncementSource()
        val delegate =  AnnouncementViewModel(source)
        // modelClass is ignored, and the cast to T is unchecked.
        return QyPlazaVMImpl(application, delegate) as T
    }
}
