/*
 * Creates QiubaMoreBarVMImpl for ViewModelProvider, each time wrapping a fresh TopicListViewModel
 * built from the three constructor values plus a new BarTextRepository.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.qiuba.viewmodel.TopicListViewModel
import com.braviro.mobile.score.topic.BarTextRepository

class QiubaMoreBarVMFactory(
    private val application: Application,
    private val barType: Int,
    private val typeName: String,
    private val typeListString: String
): ViewModelProvider.Factory {
    /**
     * modelClass is never checked; the unchecked cast defers any type mismatch to wherever the
     * caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel?> create(modelClass: Class<T>): T =
            QiubaMoreBarVMImpl(
                    application,
                    TopicListViewModel(barType, typeName, typeListString, BarTextRepository())
            ) as T
}
