/*
 * A delegated property that, after each assignment, removes the holder's subscription observers
 * from the old value and adds them to the new one; a null on either side skips that step.
 */
package com.braviro.mobile.score.view.holder.vcai

import com.braviro.mobile.score.main.vcai.MatchDetailViewModel as VCaiPlazaVMS
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class SubscriptionProperty(initialValue: VCaiPlazaVMS?, private val holder: MicroVCaiPlazaVH) : ObservableProperty<VCaiPlazaVMS?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: VCaiPlazaVMS?, newValue: VCaiPlazaVMS?) {
        val old = oldValue
        val new = newValue
        old?.run { holder.removeSubscriptionObserver(this) }
        new?.run { holder.addSubscriptionObserver(this) }
    }
}
