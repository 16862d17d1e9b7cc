package com.braviro.mobile.score.view.holder.vcai

import com.braviro.mobile.score.main.vcai.VCaiView as VCaiIndexVMS
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Nothing to do here: the listener reads viewModel when a tab is tapped, so a new value applies on
 * the next tap.
 */
internal class TabViewModelProperty(initialValue: VCaiIndexVMS?) : ObservableProperty<VCaiIndexVMS?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: VCaiIndexVMS?, newValue: VCaiIndexVMS?) {
        // Changing the view model needs no further reaction here.
    }
}
