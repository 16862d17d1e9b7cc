package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.article.viewmodel.UserProfileContract

abstract class MyHomepageVM(application: Application) : AndroidViewModel(application), UserProfileContract {
    override fun onCleared() {
        super.onCleared()
        // The delegate's release() runs after the base cleanup, once the owner clears this model.
        release()
    }
}
