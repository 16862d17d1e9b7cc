package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.qiuba.viewmodel.SearchViewModel
import com.braviro.mobile.score.repository.user.PromptRepository as UserApi
import com.braviro.mobile.score.topic.SearchRepository

class QiubaSearchVMFactory(
  private val application: Application
) : ViewModelProvider.Factory {

  /**
   * modelClass is never checked, so this factory only fits requests for QiubaSearchVM types.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel?> create(modelClass: Class<T>): T {
    // A new SearchRepository and UserApi are made per create call, so nothing is shared between
    // instances.
    val impl = SearchViewModel(
      SearchRepository(),
      UserApi()
    )
    return QiubaSearchVMImpl(application, impl) as T
  }
}
