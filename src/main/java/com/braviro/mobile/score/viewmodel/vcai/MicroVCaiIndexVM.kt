/*
 * Abstract ViewModel implementing MatchViewModel: when it is cleared, it runs the superclass
 * cleanup first and then release() from that interface.
 */
package com.braviro.mobile.score.viewmodel.vcai

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.braviro.mobile.score.main.vcai.MatchViewModel

abstract class MicroVCaiIndexVM(application: Application) : AndroidViewModel(application), MatchViewModel {

    override fun onCleared() {
        super.onCleared()
        release()
    }

}
