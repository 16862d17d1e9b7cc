package com.braviro.mobile.score.fragment.fenxi.lq

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class HeaderViewModelReference(private val fragment: HeaderFragment)
    : MutablePropertyReference0Impl(fragment, HeaderFragment::class.java, "_viewModel", "get_viewModel()Lcom/braviro/mobile/score/fragment/fenxi/lq/HeaderFragment\$ViewModel;", 0) {

    override fun get(): Any? = fragment._viewModel

    /**
     * The value is cast, so anything but a HeaderFragment.ViewModel throws: ClassCastException,
     * or NullPointerException for null, as the field is lateinit.
     */
    override fun set(value: Any?) {
        fragment._viewModel = value as HeaderFragment.ViewModel
    }
}
