package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.article.viewmodel.ViewedListContract

/**
 * The "who viewed me" list of the My tab; its loads are disposed with the view model.
 */
abstract class MyBeCheckVM(application: Application) : AndroidViewModel(application), ViewedListContract {

    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
