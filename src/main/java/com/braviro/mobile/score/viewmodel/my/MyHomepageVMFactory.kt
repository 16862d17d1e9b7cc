/*
 * Builds MyHomepageVMImpl around a MineViewModel delegate that gets new user, prompt and user-info
 * repositories, plus any PromotionViewModel given to the factory.
 */
package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.article.viewmodel.MineViewModel
import com.braviro.mobile.score.repository.user.PromptRepository as TxtRepository
import com.braviro.mobile.score.repository.UserRepositoryImpl as UserRepository
import com.braviro.mobile.score.repository.account.UserInfoRepository
import com.braviro.mobile.score.viewmodel.PromotionViewModel

/**
 * Leaving promoViewModel out makes it null, and that null goes unchanged to MineViewModel.
 */
class MyHomepageVMFactory(
    private val application: Application,
    private val promoViewModel: PromotionViewModel? = null
): ViewModelProvider.Factory  {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Named arguments bind each aliased repository to its parameter: UserRepositoryImpl as
        // repository, PromptRepository as myCommonRepository.
        return MyHomepageVMImpl(application, MineViewModel(
            repository = UserRepository(),
            myCommonRepository = TxtRepository(),
            loginRepository = UserInfoRepository(),
            promoViewModel = promoViewModel
        )) as T
    }
}
