/*
 * Creates MyFollowVMImpl ViewModels that forward every UserSearchViewModel call to a new
 * FollowListViewModel built on FollowRepositoryImpl and PromptRepository.
 */
package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.article.viewmodel.FollowListViewModel
import com.braviro.mobile.score.repository.FollowRepositoryImpl as FollowListRepository
import com.braviro.mobile.score.repository.user.PromptRepository as ProfileApiImpl

class MyFollowVMFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * Unchecked, since a MyFollowVMImpl comes back for any modelClass; its onCleared later
     * disposes this delegate.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MyFollowVMImpl(application, FollowListViewModel(FollowListRepository(), ProfileApiImpl())) as T
    }
}
