/*
 * Base class for the system-messages view model. A subclass provides FollowListViewModel, which is
 * disposed when the ViewModel is cleared.
 */
package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.RunMode.viewmodel.FollowListViewModel

/**
 * This class is abstract; QySystemMsgVMImpl forwards every FollowListViewModel member to a
 * delegate.
 */
abstract class QySystemMsgVM(application: Application) : AndroidViewModel(application), FollowListViewModel {

    /** The requests still running go with the page. */
    override fun onCleared() {
        super.onCleared()
        // This resolves to the FollowListViewModel member, so in QySystemMsgVMImpl it reaches the
        // delegate.
        dispose()
    }
}
