/*
 * Contract for a recommended topic row: opening its author, group or topic, and exposing its item
 * as LiveData.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuba.RecommendItem

interface ThemeRecommendContract : BaseViewModel {

    fun openUserHome()

    fun openBa()

    fun openTheme()

    fun getData(): LiveData<RecommendItem>

}
