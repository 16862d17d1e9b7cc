package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.qiuba.viewmodel.TopicDetailViewModel as TopicDetailContract

/**
 * Ties TopicDetailContract to ViewModel clearing: onCleared always ends by calling dispose().
 */
abstract class QiubaTopicDetailVM(application: Application) :
    AndroidViewModel(application),
    TopicDetailContract {

    override fun onCleared() {
        super.onCleared()
        // Let the implementation free its resources
        dispose()
    }
}
