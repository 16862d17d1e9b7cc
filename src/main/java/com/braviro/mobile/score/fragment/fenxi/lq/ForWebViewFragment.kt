package com.braviro.mobile.score.fragment.fenxi.lq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.common.BaseFragment

class ForWebViewFragment : BaseFragment(), ViewModelOwner<HeaderFragment.ViewModel> {
    private lateinit var _viewModel: HeaderFragment.ViewModel
    /**
     * Built on each view creation and dropped when the view is destroyed. setViewModel must have run by then, or
     * the lateinit read throws.
     */
    private var headerView: MatchHeaderView? = null
    private val matchHeaderView: MatchHeaderView
        get() = headerView ?: MatchHeaderView(LayoutInflater.from(context), null, viewLifecycleOwner).apply {
            viewModel = this@ForWebViewFragment.viewModel
        }.also { headerView = it }

    fun setViewModel(viewModel: HeaderFragment.ViewModel) {
        this._viewModel = viewModel
    }

    override val viewModel: HeaderFragment.ViewModel
        get() = _viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return matchHeaderView.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        headerView = null
    }
}
