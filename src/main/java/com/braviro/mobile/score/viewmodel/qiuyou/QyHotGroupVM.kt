package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.RunMode.viewmodel.RewardPayListContract

abstract class QyHotGroupVM(application: Application)
    : AndroidViewModel(application), RewardPayListContract {

    /**
     * Calls the RewardPayListContract dispose() once the base cleanup has run.
     */
    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
