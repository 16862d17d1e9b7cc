/*
 * Shows a RealtimeMatchHeader bound to a view model that the caller supplies. viewModel must be
 * set before onCreateView, which reads it; until then the lateinit backing field throws. The
 * header and its view are rebuilt for each view lifecycle.
 */
package com.braviro.mobile.score.fragment.main

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.common.BaseFragment

class LqRealOddsChangeHeader : BaseFragment() {

    /**
     * This class is abstract so that LROCPageViewModelImpl can join AndroidViewModel with a
     * delegated LROCViewModelSource.
     */
    abstract class LROCPageViewModel(application: Application) : AndroidViewModel(application), LROCViewModelSource

    private lateinit var _viewModel: LROCPageViewModel
    var viewModel: LROCPageViewModel
        get() = _viewModel
        set(value) {
            _viewModel = value
        }

    /**
     * Built anew in each onCreateView, taking viewLifecycleOwner, so it must not be
     * read before onCreateView.
     */
    private lateinit var header: RealtimeMatchHeader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        header = RealtimeMatchHeader(LayoutInflater.from(context), null, viewLifecycleOwner).apply {
            // Inside apply, plain viewModel names the header's own property, so the qualified this
            // is needed to read the fragment's view model.
            viewModel = this@LqRealOddsChangeHeader.viewModel
        }
        return header.view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
