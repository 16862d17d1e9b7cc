/*
 * Builds the rank-list ViewModel for one rankType. Each create call makes a fresh rank repository
 * and prompt repository, passes them into a RankListViewModel, and wraps that in a VCaiRankVMImpl.
 */
package com.braviro.mobile.score.viewmodel.vcai

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.main.vcai.RankListViewModel as FollowListViewModelImpl
import com.braviro.mobile.score.repository.user.PromptRepository as UserRepository
import com.braviro.mobile.score.repository.viewpoint.RankRepositoryImpl as VCaiDataSource

class VCaiRankVMFactory(private val application: Application, private val rankType: Int) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val dataSource = VCaiDataSource()
        // modelClass is not consulted: every call returns a VCaiRankVMImpl, cast to T.
        return VCaiRankVMImpl(application, FollowListViewModelImpl(rankType, dataSource, UserRepository())) as T
    }
}
