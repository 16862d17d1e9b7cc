/*
 * Exposes a user's info as LiveData, with one call to refresh it and one to share it.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuba.UserInfoItem

interface ShareViewModel : BaseViewModel {
    fun refresh()

    fun share()

    fun modelLiveData(): LiveData<UserInfoItem>
}
