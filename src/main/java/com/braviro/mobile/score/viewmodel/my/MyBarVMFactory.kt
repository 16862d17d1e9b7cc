/*
 * Creates MyBarVM, whichever class is requested.
 */
package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.repository.BarRepositoryImpl
import com.braviro.mobile.score.topic.BarRepository

class MyBarVMFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * BarRepositoryImpl fills repository and topic.BarRepository fills barActions. The imported
     * BarRepository here is the topic package's class, not the type of MyBarVM's repository.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MyBarVM(application, BarRepositoryImpl(), BarRepository()) as T
}
