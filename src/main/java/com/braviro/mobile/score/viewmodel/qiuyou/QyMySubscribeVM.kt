package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.RunMode.viewmodel.RewardBriefListContract

abstract class QyMySubscribeVM(application: Application) : AndroidViewModel(application),
    RewardBriefListContract {


    /**
     * Disposes the list (RewardBriefListContract is a Disposable) when the ViewModel store clears this model.
     */
    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
