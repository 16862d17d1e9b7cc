/*
 * Abstract AndroidViewModel implementing DetailView that releases its DetailView resources by
 * calling dispose once the ViewModel store clears it.
 */
package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.RunMode.viewmodel.DetailView

abstract class QyMsgVM(application: Application) : AndroidViewModel(application), DetailView {

    override fun onCleared() {
        super.onCleared()
        this.dispose()
    }
}
