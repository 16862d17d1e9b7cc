/*
 * Combines posting and navigation with a Boolean notification event that the screen observes.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.viewmodel.SingleLiveEvent

interface NotifyViewModel : BaseViewModel, PostRepository, Navigator {

    fun getNotifyEvent(): SingleLiveEvent<Boolean>

}
