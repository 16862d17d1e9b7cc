/*
 * A delegated property that, after each assignment, hands the new value to the holder's two child
 * holders when it differs from the old one. It then moves the holder's item observers from the old
 * value to the new one.
 */
package com.braviro.mobile.score.view.holder.vcai

import com.braviro.mobile.score.main.vcai.MatchViewModel as MicroVCaiIndexVMS
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ItemProperty(initialValue: MicroVCaiIndexVMS?, private val holder: MicroVCaiPlazaVH) : ObservableProperty<MicroVCaiIndexVMS?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: MicroVCaiIndexVMS?, newValue: MicroVCaiIndexVMS?) {
        val old = oldValue
        val new = newValue
        if (old != new) {
            holder.bannerHolder.viewModel = new
            holder.announcementHolder.viewModel = new
        }
        // This runs even when old equals new, so observers on the same object are removed and then
        // added again.
        old?.run { holder.removeItemObserver(this) }
        new?.run { holder.addItemObserver(this) }
    }
}
