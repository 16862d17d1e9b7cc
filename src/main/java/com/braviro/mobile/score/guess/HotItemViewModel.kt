/*
 * Declares a view model contract that exposes a single hot user item as LiveData.
 */
package com.braviro.mobile.score.guess

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.dpotepro.UserViewItem as HotItem

interface HotItemViewModel : BaseViewModel {
    fun getUserItem(): LiveData<HotItem>
}
