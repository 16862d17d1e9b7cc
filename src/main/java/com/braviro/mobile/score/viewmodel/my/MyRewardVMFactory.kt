/*
 * Creates a MyRewardVMImpl backed by a fresh RewardListViewModel and RewardListRepository on each
 * create call, ignoring modelClass, so callers must request a type compatible with MyRewardVMImpl.
 */
package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.article.viewmodel.RewardListViewModel
import com.braviro.mobile.score.repository.RewardListRepository

class MyRewardVMFactory(private val application: Application): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MyRewardVMImpl(application, RewardListViewModel(RewardListRepository())) as T
    }
}
