package com.braviro.mobile.score.viewmodel.vcai

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.main.vcai.MatchFilterView as PublishContract

abstract class VCaiPublishVM(application: Application) : AndroidViewModel(application), PublishContract {
    /**
     * Runs dispose() after super when the owning ViewModelStore clears this instance.
     */
    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
