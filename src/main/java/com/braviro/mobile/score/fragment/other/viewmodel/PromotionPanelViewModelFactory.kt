package com.braviro.mobile.score.fragment.other.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable as gggd_2
import java.lang.reflect.Constructor

/**
 * 推广面板页: ViewModel 工厂
 */
class PromotionPanelViewModelFactory(private val teamId: Int, private val promoType: Int, private val cd: gggd_2 = gggd_2()) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {
            // Needs a public constructor taking (Int, Int, gggd_2); otherwise the no-argument
            // fallback below is used.
            val constructor: Constructor<*> = modelClass.getConstructor(
                    Int::class.java, Int::class.java, gggd_2::class.java)
            return constructor.newInstance(teamId, promoType, cd) as T
        } catch (e: Exception) {
            return super.create(modelClass)
        }
    }
}
