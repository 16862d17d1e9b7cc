/*
 * Produces the view model for BindIdentifyActivity. Each createViewModel call constructs a new
 * BindIdentifyViewModel from the owner's application and the IdentitySource given to the factory,
 * so every model it makes shares one repository.
 */
package com.braviro.mobile.score.activity.account

import com.braviro.android.viewmodel.ViewModelCreator
import com.braviro.mobile.score.repository.account.IdentitySource
import com.braviro.mobile.score.viewmodel.account.BindIdentifyViewModel

/**
 * 绑定身份页面的ViewModel
 */
class BindIdentifyViewModelFactory(
        private val repository: IdentitySource
) : ViewModelCreator<BindIdentifyActivity, BindIdentifyActivity.ViewModel> {

    override fun createViewModel(owner: BindIdentifyActivity): BindIdentifyActivity.ViewModel {
        return BindIdentifyViewModel(owner.application, repository)
    }

}
