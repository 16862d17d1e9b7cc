/*
 * Creates the view model for another user's homepage. It wraps a new UserProfileViewModel built on
 * fresh user and prompt repositories.
 */
package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.article.viewmodel.UserProfileViewModel
import com.braviro.mobile.score.repository.UserRepositoryImpl
import com.braviro.mobile.score.repository.user.PromptRepository

class HisHomepageVMFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and every call returns a new HisHomepageVMImpl. A request for any
     * other class fails with ClassCastException where the result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return HisHomepageVMImpl(application, UserProfileViewModel(UserRepositoryImpl(), PromptRepository())) as T
    }
}
