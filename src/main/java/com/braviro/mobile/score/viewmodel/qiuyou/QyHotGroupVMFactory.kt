/*
 * Builds the hot group view model from the application alone. It hands over a
 * GroupJoinListViewModel, imported as HotGroupPresenter, fed by a HotGroupSourceImpl and a
 * GroupSourceImpl.
 */
package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.presentation.group.GroupJoinListViewModel as HotGroupPresenter
import com.braviro.mobile.score.TaskManager.community.GroupSourceImpl
import com.braviro.mobile.score.TaskManager.community.HotGroupSourceImpl

class QyHotGroupVMFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * Both data sources and the presenter are built anew on each call, and the result is cast to T
     * whatever modelClass is.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return QyHotGroupVMImpl(
                application,
                HotGroupPresenter(HotGroupSourceImpl(), GroupSourceImpl())
        ) as T
    }

}
