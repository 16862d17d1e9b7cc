/*
 * Builds the user rank view model: create wraps a new UserRankViewModel, given new repository
 * instances, in QiubaUserRankVMImpl, whose base class calls dispose() when it is cleared.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.repository.user.PromptRepository as UserApi
import com.braviro.mobile.score.topic.UserRankRepositoryImpl
import com.braviro.mobile.score.qiuba.viewmodel.UserRankViewModel

class QiubaUserRankVMFactory(private val application: Application) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the cast is unchecked, so a request for another class is not
        // caught here.
        return QiubaUserRankVMImpl(
            application = application,
            delegate = UserRankViewModel(
                UserRankRepositoryImpl(),
                UserApi()
            )
        ) as T
    }
}
