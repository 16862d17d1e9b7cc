/*
 * Builds view models through a public constructor taking teamId, promoType and a
 * CompositeDisposable, found by reflection. If that constructor lookup or call throws, it falls
 * back to a plain no-argument instance.
 */
package com.braviro.mobile.score.fragment.other.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.Constructor

/**
 * 推广面板页: ViewModel 工厂
 */
class PromotionPanelViewModelFactory(private val teamId: Int, private val promoType: Int, private val cd: CompositeDisposable = CompositeDisposable()) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {
            // Needs a public constructor taking (Int, Int, CompositeDisposable); otherwise the no-argument
            // fallback below is used.
            val constructor: Constructor<*> = modelClass.getConstructor(
                    Int::class.java, Int::class.java, CompositeDisposable::class.java)
            // Every model this factory creates gets the same cd. Disposing it in one model
            // therefore also cancels the requests of the others.
            return constructor.newInstance(teamId, promoType, cd) as T
        } catch (e: Exception) {
            return super.create(modelClass)
        }
    }
}
