/*
 * Builds the view model from a MyGroupVMImpl whose FollowListView calls go to a
 * QySettingViewModel.
 */
package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.article.viewmodel.QySettingViewModel
import com.braviro.mobile.score.repository.GroupRepository
import com.braviro.mobile.score.TaskManager.community.GroupSettingRepository

class MyGroupVMFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every create call makes a new QySettingViewModel with new GroupRepository and
        // GroupSettingRepository objects.
        return MyGroupVMImpl(application, QySettingViewModel(GroupRepository(), GroupSettingRepository())) as T
    }
}
