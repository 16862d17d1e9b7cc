package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.viewmodelsource.my.HisHomepageVMS

/**
 * Another user's homepage, kept by the activity (HisHomepageFragment and MyArticleWrapFragment
 * share it); the delegate is disposed when the owner clears it.
 */
abstract class HisHomepageVM(application: Application) : AndroidViewModel(application), HisHomepageVMS {
    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}

internal class HisHomepageVMImpl(application: Application, delegate: HisHomepageVMS) :
    HisHomepageVM(application), HisHomepageVMS by delegate
