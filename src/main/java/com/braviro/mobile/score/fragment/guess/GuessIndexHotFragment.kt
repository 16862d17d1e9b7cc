/*
 * Shows the hot guess list. onCreate obtains GuessIndexHotVM, onCreateView wraps it in
 * GuessIndexHotPage and assigns hotViewModel before the view is returned, and onViewCreated routes
 * navigation events through routeObserver and refreshes the view model whenever the ball kind
 * changes.
 */
package com.braviro.mobile.score.fragment.guess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.ui.guess.holder.GuessIndexHotPage
import com.braviro.mobile.score.viewmodel.guess.GuessIndexHotVM
import com.braviro.mobile.score.viewmodel.guess.GuessIndexHotVMFactory

class GuessIndexHotFragment : BaseFragment()
        , ViewModelOwner<GuessIndexHotVM> {

    private lateinit var _viewModel: GuessIndexHotVM

    override var viewModel: GuessIndexHotVM
        get() = _viewModel
        set(value) {
            _viewModel = value
        }

    private lateinit var viewHolder: GuessIndexHotPage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory receives this fragment, and the provider returns the same view model for
        // this owner while its ViewModelStore survives.
        viewModel = ViewModelProvider(this, GuessIndexHotVMFactory(this)).get(GuessIndexHotVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewHolder = GuessIndexHotPage(
                LayoutInflater.from(context),
                container,
                viewLifecycleOwner
        ).apply {
            hotViewModel = this@GuessIndexHotFragment.viewModel
        }
        return viewHolder.getView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        // The emitted value is ignored, so any change triggers refresh, as does the current value
        // delivered when the view starts if one is held.
        AppState.ballKindSource.observe(viewLifecycleOwner, Observer {
            viewModel.refresh()
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
