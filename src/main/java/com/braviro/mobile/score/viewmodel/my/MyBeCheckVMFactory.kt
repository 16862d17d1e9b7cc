/*
 * Creates the viewed-list view model as MyBeCheckVMImpl, built around a ViewedListViewModel on a
 * new ViewedListRepositoryImpl.
 */
package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.article.viewmodel.ViewedListViewModel
import com.braviro.mobile.score.repository.ViewedListRepositoryImpl

class MyBeCheckVMFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and every call returns a new instance. A request for another class
        // fails with ClassCastException where the result is used.
        return MyBeCheckVMImpl(application, ViewedListViewModel(ViewedListRepositoryImpl())) as T
    }
}
