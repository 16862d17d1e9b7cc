/*
 * Declares a view model contract that exposes an article summary as LiveData, with refresh and
 * start hooks.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuyou.ArticleSummaryItem

interface ActionSource : BaseViewModel {
    val summary: LiveData<ArticleSummaryItem>
    fun refresh()
    fun onStart()
}
