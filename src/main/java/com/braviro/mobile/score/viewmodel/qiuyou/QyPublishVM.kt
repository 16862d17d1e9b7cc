package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.braviro.mobile.score.RunMode.viewmodel.InputFormSource

abstract class QyPublishVM(application: Application)
    : AndroidViewModel(application), InputFormSource {

    /**
     * Disposes the InputFormSource (its dispose() keeps an unpublished draft) once the view model's
     * owner is finished.
     */
    override fun onCleared() {
        super.onCleared()
        dispose()
    }

}
