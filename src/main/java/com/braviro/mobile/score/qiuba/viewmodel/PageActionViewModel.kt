/*
 * Contract for a sort control that exposes a ShowSortItem as LiveData and handles action, dismiss
 * and popup display.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuba.ShowSortItem

interface PageActionViewModel : BaseViewModel {

    fun onAction()

    fun onDismiss()

    fun getData(): LiveData<ShowSortItem>

    fun showPopup(context: Context)
}
