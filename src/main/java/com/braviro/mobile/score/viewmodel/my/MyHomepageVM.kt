package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.viewmodelsource.my.MyHomepageVMS

abstract class MyHomepageVM(application: Application) : AndroidViewModel(application), MyHomepageVMS {
    override fun onCleared() {
        super.onCleared()
        // The delegate's dispose() runs after the base cleanup, once the owner clears this model.
        dispose()
    }
}
