/*
 * Shows a MatchHeaderView bound to a HeaderFragment.ViewModel that is supplied from outside, and
 * exposes the same model through ViewModelOwner.
 */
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
     * Must be called before the view is created or viewModel is read; the fragment never creates
     * or restores the model itself, so a fragment recreated without this call throws.
     */
    fun setViewModel(viewModel: HeaderFragment.ViewModel) {
        this._viewModel = viewModel
    }

    override val viewModel: HeaderFragment.ViewModel
        get() = _viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Built anew for each view; setViewModel must have run by then, or the lateinit read throws.
        return MatchHeaderView(LayoutInflater.from(context), null, viewLifecycleOwner).apply {
            viewModel = this@ForWebViewFragment.viewModel
        }.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
