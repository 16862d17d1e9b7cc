package com.braviro.mobile.score.qiuba.viewmodel

import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.viewmodel.SingleLiveEvent
import com.braviro.mobile.score.viewmodelsource.qiuba.QiubaIndexTitleVMS

/**
 * The forum tab's view model: its title bar's actions, the page refresh and rules, its routes,
 * and the notify event on which the shown content page reloads (the tab was tapped again).
 */
interface IndexContract : BaseViewModel, QiubaIndexTitleVMS, PostRepository, Navigator {
    fun getNotifyEvent(): SingleLiveEvent<Boolean>
}

/** The forum tab's holders name the same view model so. */
typealias QiubaIndexViewModel = IndexContract
