/*
 * Creates MyNotifyViewModel around a MyMsgViewModel from this package, imported as NotifyModel. It
 * is not the article package's MyMsgViewModel that MyMsgVMFactory uses, though both get new
 * station-message and prompt repositories.
 */
package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.repository.StationMsgRepositoryImpl
import com.braviro.mobile.score.repository.user.PromptRepository as TxtRepository
import com.braviro.mobile.score.viewmodel.my.MyMsgViewModel as NotifyModel

class MyNotifyVMFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MyNotifyViewModel(
            application, NotifyModel(StationMsgRepositoryImpl(), TxtRepository())
        ) as T
    }
}
