package com.braviro.mobile.score.viewmodel.vcai

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.braviro.mobile.score.main.vcai.VCaiDetailContract

abstract class VCaiDetailVM(application: Application) : AndroidViewModel(application), VCaiDetailContract {

    /**
     * dispose() comes from VCaiDetailContract and runs once the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        dispose()
    }

}
