/*
 * Exposes HeaderFragment's _viewModel as a mutable property reference bound to one fragment; get
 * and set cast the bound receiver and read or write that field directly.
 */
package com.braviro.mobile.score.fragment.fenxi.zq

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ViewModelReference(fragment: HeaderFragment?)
  : MutablePropertyReference0Impl(fragment,
    HeaderFragment::class.java,
    "_viewModel",
    "get_viewModel()Lcom/braviro/mobile/score/fragment/fenxi/zq/HeaderFragment\$ViewModel;",
    0) {

  override fun get(): Any? = (receiver as HeaderFragment)._viewModel

  override fun set(value: Any?) {
    (receiver as HeaderFragment)._viewModel = (value as HeaderFragment.ViewModel)
  }
}
