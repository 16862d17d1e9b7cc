/*
 * Builds a MainVMImpl around a fresh MainTabViewModel for each ViewModelProvider request.
 */
package com.braviro.mobile.score.viewmodel.main

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.main.tabs.MainTabViewModel

class MainVMFactory(
    private val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, so every request yields a MainVMImpl, cast to T unchecked.
        return MainVMImpl(application, MainTabViewModel()) as T
    }
}
