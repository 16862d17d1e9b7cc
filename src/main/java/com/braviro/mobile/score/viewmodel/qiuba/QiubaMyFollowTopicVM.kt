package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.qiuba.viewmodel.ItemListView2

abstract class QiubaMyFollowTopicVM(application: Application): AndroidViewModel(application), ItemListView2 {

    override fun onCleared() {
        super.onCleared()
        // Runs dispose() once the framework destroys this ViewModel, after super's cleanup.
        dispose()
    }
}
