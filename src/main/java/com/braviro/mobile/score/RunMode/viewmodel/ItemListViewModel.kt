/*
 * Declares a per-item view-model that exposes one GroupFollowState as LiveData, with actions to
 * toggle following and navigate to team or profile.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuyou.GroupFollowState

interface ItemListViewModel : BaseViewModel {

    fun getItem(): LiveData<GroupFollowState>

    fun toggleFollow()

    fun navigateToTeam()

    fun navigateToProfile()
}
