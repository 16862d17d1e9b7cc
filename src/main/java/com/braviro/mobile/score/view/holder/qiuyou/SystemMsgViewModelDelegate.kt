/*
 * Keeps the holder wired to its current view model. On a real change, the adapter listener is set
 * to the new model (or null), then the observers move from the old model to the new one.
 */
package com.braviro.mobile.score.view.holder.qiuyou

import com.braviro.mobile.score.RunMode.viewmodel.FollowListViewModel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SystemMsgViewModelDelegate(private val holder: SystemMsgHolder) : ObservableProperty<FollowListViewModel?>(null) {

    override fun afterChange(property: KProperty<*>, oldValue: FollowListViewModel?, newValue: FollowListViewModel?) {
        if (oldValue != newValue) {
            holder.adapter.listener = newValue
            oldValue?.let { holder.unobserve(it) }
            newValue?.let { holder.observe(it) }
        }
    }
}
