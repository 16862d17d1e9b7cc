/*
 * Base for the rank-list view model: when the framework clears it, the parent cleanup runs first
 * and then the HotListView dispose releases the delegate's work.
 */
package com.braviro.mobile.score.viewmodel.guess

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.guess.HotListView

abstract class GuessIndexRankVM(application: Application) :
    AndroidViewModel(application), HotListView {

    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
