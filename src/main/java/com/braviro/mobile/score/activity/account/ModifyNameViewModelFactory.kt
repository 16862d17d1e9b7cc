/*
 * Produces the view model for ModifyNameActivity. Each createViewModel call constructs a new
 * ModifyNameViewModel from the owner's application and the MoneySource given to the factory, so
 * those models share one repository.
 */
package com.braviro.mobile.score.activity.account

import com.braviro.android.viewmodel.ViewModelCreator
import com.braviro.mobile.score.repository.account.MoneySource
import com.braviro.mobile.score.viewmodel.account.ModifyNameViewModel

/**
 * 修改昵称页面的ViewModel
 */
class ModifyNameViewModelFactory(
        private val repository: MoneySource
) : ViewModelCreator<ModifyNameActivity, ModifyNameActivity.ViewModel> {

    override fun createViewModel(owner: ModifyNameActivity): ModifyNameActivity.ViewModel {
        return ModifyNameViewModel(owner.application, repository)
    }

}
