/*
 * Declares a view model for one user row, where FansItem is imported as UserItem. It exposes the
 * row as LiveData, a refresh, and handlers for detail and action clicks.
 */
package com.braviro.mobile.score.article.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.mine.FansItem as UserItem

interface UserDetailViewModel : BaseViewModel {
    fun itemData(): LiveData<UserItem>

    fun refresh()

    fun onDetailClick()

    fun onActionClick()
}
