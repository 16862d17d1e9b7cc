/*
 * Creates MyMsgVMImpl, whose MineActionView calls all go to the article package's MyMsgViewModel,
 * which is imported as MineMsgViewModel and built on new station-message and prompt repositories.
 */
package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.article.viewmodel.MyMsgViewModel as MineMsgViewModel
import com.braviro.mobile.score.repository.StationMsgRepositoryImpl
import com.braviro.mobile.score.repository.user.PromptRepository as TxtRepository

class MyMsgVMFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MyMsgVMImpl(application, MineMsgViewModel(StationMsgRepositoryImpl(), TxtRepository())) as T
    }
}
