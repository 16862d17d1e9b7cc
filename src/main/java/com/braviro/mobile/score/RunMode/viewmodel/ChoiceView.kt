/*
 * Declares a view model that exposes one MoreNewsItem through LiveData and a submit action for it.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuyou.MoreNewsItem

interface ChoiceView : BaseViewModel {


    val liveItem: LiveData<MoreNewsItem>

    fun submit()
}
