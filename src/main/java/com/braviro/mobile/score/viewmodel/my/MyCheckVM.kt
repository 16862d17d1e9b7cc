package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.article.viewmodel.MineSubListView

abstract class MyCheckVM(application: Application) : AndroidViewModel(application), MineSubListView {
    /**
     * Runs the list's dispose() once, when the ViewModel owner is finally destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
