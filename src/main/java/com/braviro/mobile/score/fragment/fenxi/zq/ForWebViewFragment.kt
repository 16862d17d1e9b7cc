package com.braviro.mobile.score.fragment.fenxi.zq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.common.BaseFragment

class ForWebViewFragment : BaseFragment(), ViewModelOwner<HeaderFragment.ViewModel> {

  /**
   * 由上层绑定的ViewModel对象
   */
  private lateinit var _viewModel: HeaderFragment.ViewModel

  fun setViewModel(value: HeaderFragment.ViewModel) {
    _viewModel = value
  }

  override val viewModel: HeaderFragment.ViewModel
    get() = _viewModel

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Built anew for each view; setViewModel must run before then, as there is no creator
    // fallback and an unset viewModel throws.
    return ZqHeaderView(LayoutInflater.from(context), null, owner = viewLifecycleOwner).apply {
      viewModel = this@ForWebViewFragment.viewModel
    }.rootView
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
