/*
 * Builds a MyPraisedVMImpl by wrapping a new PraisedListViewModel over a new
 * PraisedListRepository; modelClass is ignored, so the unchecked cast needs callers to request
 * that type.
 */
package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.article.viewmodel.PraisedListViewModel
import com.braviro.mobile.score.repository.PraisedListRepository

class MyPraisedVMFactory(private val application: Application) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MyPraisedVMImpl(application, PraisedListViewModel(PraisedListRepository())) as T
    }

}
