/*
 * Base view model for RewardView implementations that calls the RewardView dispose() when the view
 * model is cleared.
 */
package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.braviro.mobile.score.RunMode.viewmodel.RewardView

abstract class QyRewardVM(application: Application)
    : AndroidViewModel(application), RewardView {

    override fun onCleared() {
        super.onCleared()
        dispose()
    }

}
