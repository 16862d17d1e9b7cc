/*
 * Shows a rank screen driven by GuessIndexRankVM. onCreate obtains the view model through
 * ViewModelProvider with its factory. onCreateView builds a GuessIndexRankHolder, hands it that
 * view model and returns the holder's root view. onViewCreated routes navigation events to
 * routeObserver and calls refresh whenever AppState.ballKindSource emits. The viewModel getter
 * reads a lateinit field, so touching it before onCreate throws.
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
import com.braviro.mobile.score.ui.holder.guess.GuessIndexRankHolder
import com.braviro.mobile.score.viewmodel.guess.GuessIndexRankVM
import com.braviro.mobile.score.viewmodel.guess.GuessIndexRankVMFactory

class GuessIndexRankFragment : BaseFragment(), ViewModelOwner<GuessIndexRankVM> {

    /**
     * Assigned once per fragment instance in onCreate; stays uninitialised until then.
     */
    private lateinit var _viewModel: GuessIndexRankVM

    /**
     * Reassigned on every onCreateView, so it always refers to the holder of the current view.
     */
    private lateinit var viewHolder: GuessIndexRankHolder

    fun setViewModel(value: GuessIndexRankVM) {
        _viewModel = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so a fragment recreated after a configuration change receives
        // the retained instance instead of a new one.
        setViewModel(ViewModelProvider(this, GuessIndexRankVMFactory(this)).get(GuessIndexRankVM::class.java))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The viewLifecycleOwner lets the holder's own observations end when the view is
        // destroyed, not when the fragment is.
        return GuessIndexRankHolder(LayoutInflater.from(context), container, viewLifecycleOwner).apply {
            viewHolder = this
            setViewModel(viewModel)
        }.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes these observers on view destruction, so a
        // recreated view does not stack duplicates.
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        // Reload whenever the shared ball kind changes
        AppState.ballKindSource.observe(viewLifecycleOwner, Observer {
            // LiveData replays its latest value to a new observer, so refresh also runs once right
            // after view creation if ballKindSource already holds a value.
            viewModel.refresh()
        })
    }

    override val viewModel: GuessIndexRankVM get() = _viewModel
}
