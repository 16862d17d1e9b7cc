package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.braviro.mobile.score.RunMode.viewmodel.InputFormSource

abstract class QyPublishVM(application: Application)
    : AndroidViewModel(application), InputFormSource {

    /**
     * Calls release() from InputFormSource once the view model's owner is finished.
     */
    override fun onCleared() {
        super.onCleared()
        release()
    }

}
