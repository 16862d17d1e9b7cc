/*
 * Defines the actions on one theme: open a bar, reopen the theme, cancel following its author
 * after a confirm dialog, and open the author's profile.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuba.ThemeItem

interface ThemeActionViewModel : BaseViewModel {

    fun openBar(barId: Int)

    fun refreshTheme()

    fun showCancelFollowDialog(context: Context)

    fun openUserProfile()

    val data: LiveData<ThemeItem>
}
