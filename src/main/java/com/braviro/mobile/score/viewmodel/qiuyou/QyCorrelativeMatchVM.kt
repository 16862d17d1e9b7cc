package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.RunMode.viewmodel.ListView2

abstract class QyCorrelativeMatchVM(application: Application)
    : AndroidViewModel(application), ListView2 {

    /**
     * Cleanup goes through dispose(), which QyCorrelativeMatchVMImpl forwards to its presenter.
     */
    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
