/*
 * Builds VCaiFollowVMImpl for a ViewModelProvider: each create call makes a new RankListPresenter
 * over a new FollowRepositoryImpl and wraps it with the stored Application.
 */
package com.braviro.mobile.score.viewmodel.vcai

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.main.vcai.FollowListViewModel as RankListPresenter
import com.braviro.mobile.score.repository.viewpoint.FollowViewpointRepository as FollowRepositoryImpl

class VCaiFollowVMFactory(private val application: Application) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so every request returns a VCaiFollowVMImpl cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val presenter = RankListPresenter(FollowRepositoryImpl())
        return VCaiFollowVMImpl(application, presenter) as T
    }

}
