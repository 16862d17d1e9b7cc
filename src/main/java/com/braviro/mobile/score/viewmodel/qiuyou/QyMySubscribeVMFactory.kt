/*
 * Supplies QyMySubscribeVMImpl instances backed by a RewardBriefListViewModel built on a new
 * SubscribeSourceImpl, which is imported here as BriefListApi.
 */
package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.RunMode.viewmodel.RewardBriefListViewModel
import com.braviro.mobile.score.TaskManager.community.SubscribeSourceImpl as BriefListApi

class QyMySubscribeVMFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {

        val delegate = RewardBriefListViewModel(BriefListApi())
        // Returned whatever modelClass asks for; the cast to T is unchecked.
        return QyMySubscribeVMImpl(application, delegate) as T
    }
}
