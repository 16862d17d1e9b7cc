/*
 * Builds the activity's default view model by handing a new IdentityRepository to
 * BindIdentifyViewModelFactory.
 */
package com.braviro.mobile.score.activity.account

import com.braviro.mobile.score.repository.account.IdentityRepository

fun BindIdentifyActivity.defaultViewModel(): BindIdentifyActivity.ViewModel {
    return BindIdentifyViewModelFactory(IdentityRepository()).createViewModel(this)
}
