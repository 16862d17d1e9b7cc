/*
 * Shows an OddsChangeView bound to a view model that the caller supplies. viewModel must be set
 * before onCreateView, which reads it; until then the lateinit backing field throws. The view is
 * rebuilt for each view lifecycle.
 */
package com.braviro.mobile.score.fragment.main

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.common.BaseFragment

class LqRealOddsChangePager : BaseFragment() {

    /**
     * This class is abstract so that LROCSPageViewModelImpl can join AndroidViewModel with a
     * delegated OddsChangeViewModel.
     */
    abstract class LROCSPageViewModel(application: Application) : AndroidViewModel(application), OddsChangeViewModel

    private lateinit var _viewModel: LROCSPageViewModel
    var viewModel: LROCSPageViewModel
        get() = _viewModel
        set(value) {
            _viewModel = value
        }

    /**
     * Built anew in each onCreateView, taking viewLifecycleOwner, so it must not be
     * read before onCreateView.
     */
    private lateinit var oddsChangeView: OddsChangeView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        oddsChangeView = OddsChangeView(LayoutInflater.from(context), null, viewLifecycleOwner).apply {
            // Inside apply, plain viewModel names OddsChangeView's property, so the qualified this
            // is needed to read the fragment's view model.
            viewModel = this@LqRealOddsChangePager.viewModel
        }
        return oddsChangeView.getView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
