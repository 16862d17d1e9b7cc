/*
 * Produces the view model for SelectAreaCodeActivity. Each createViewModel call constructs a new
 * SelectAreaCodeViewModel from the owner's application and the AreaCodeRepository given to the
 * factory, so every model it returns shares that repository.
 */
package com.braviro.mobile.score.activity.account

import com.braviro.android.viewmodel.ViewModelCreator
import com.braviro.mobile.score.repository.account.AreaCodeRepository
import com.braviro.mobile.score.viewmodel.account.SelectAreaCodeViewModel

/**
 * 选择区号页面的ViewModel
 */
class SelectAreaCodeViewModelFactory(
        private val repository: AreaCodeRepository
) : ViewModelCreator<SelectAreaCodeActivity, SelectAreaCodeActivity.ViewModel> {

    override fun createViewModel(owner: SelectAreaCodeActivity): SelectAreaCodeActivity.ViewModel {
        return SelectAreaCodeViewModel(owner.application, repository)
    }

}
