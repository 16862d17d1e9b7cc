package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.braviro.mobile.score.qiuba.viewmodel.SyncListView

/**
 * Ties a SyncListView to the AndroidViewModel lifecycle, so its dispose() runs when this is
 * cleared.
 */
abstract class QiubaChooseSyncVM(application: Application) : AndroidViewModel(application), SyncListView {
    override fun onCleared() {
        super.onCleared()
        // Let the view model logic free its resources along with this view model.
        dispose()
    }
}
