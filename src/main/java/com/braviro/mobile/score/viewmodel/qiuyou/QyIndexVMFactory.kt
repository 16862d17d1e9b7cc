/*
 * Builds a QyIndexVMImpl whose GroupView members are served by a new GuessTipsViewModel, so each
 * create call gets its own delegate.
 */
package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.RunMode.viewmodel.GuessTipsViewModel

class QyIndexVMFactory(private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val delegate = GuessTipsViewModel()
        // modelClass is never checked, so every request returns a QyIndexVMImpl; the cast to T is
        // unchecked and fails only where the caller uses a mismatched type.
        return QyIndexVMImpl(application, delegate) as T
    }
}
