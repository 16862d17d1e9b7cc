package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.qiuba.viewmodel.PostReplyScreen

abstract class QiubaPublishVM(application: Application): AndroidViewModel(application), PostReplyScreen {
    override fun onCleared() {
        super.onCleared()
        // Runs dispose() once the framework destroys this ViewModel, after super's cleanup.
        dispose()
    }
}
