package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.RunMode.viewmodel.QiuyouListViewModel
import com.braviro.mobile.score.TaskManager.community.UserRankSourceImpl
import com.braviro.mobile.score.repository.user.PromptRepository

/** Builds QyUserRankFragment's QyUserRankVM: the ranking from the circles' rank source, follows through the user's prompt source. */
class QyUserRankVMFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
            QyUserRankVM(application, QiuyouListViewModel(UserRankSourceImpl(), PromptRepository())) as T
}
