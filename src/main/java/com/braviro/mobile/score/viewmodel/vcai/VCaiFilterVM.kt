/*
 * Abstract AndroidViewModel that is also a SpreadDetailView and calls its dispose() when the
 * framework clears the model.
 */
package com.braviro.mobile.score.viewmodel.vcai

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.main.vcai.SpreadDetailView

abstract class VCaiFilterVM(application: Application) : AndroidViewModel(application), SpreadDetailView {

    override fun onCleared() {
        super.onCleared()
        // Runs after super.onCleared(); in VCaiFilterVMImpl this reaches the delegate.
        dispose()
    }
}
