/*
 * Delegate behind QiubaIndexHolder.viewModel, initially null, that moves the holder's observer
 * from the old model to the new one after each assignment.
 */
package com.braviro.mobile.score.view.holder.qiuba

import com.braviro.mobile.score.qiuba.viewmodel.QiubaIndexViewModel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class IndexViewModelDelegate(val holder: QiubaIndexHolder) : ObservableProperty<QiubaIndexViewModel?>(null) {
    /**
     * Runs even when the same instance is reassigned, which removes and then re-adds the observer.
     */
    override fun afterChange(property: KProperty<*>, oldValue: QiubaIndexViewModel?, newValue: QiubaIndexViewModel?) {
        oldValue?.let {
            holder.unobserveFromHolder(it)
        }
        newValue?.let {
            holder.observeViewModel(it)
        }
    }
}
