/*
 * Shows the followed-guesses screen for one guess kind. onCreate restores guessKind from saved
 * state or arguments and passes it to the view-model factory. onCreateView gives that view model
 * to a GuessMyFollowView holder. onViewCreated wires route, toast, dialog and loading events. Each
 * loading emission tells the host activity the current guessKind. refreshPage needs onCreateView
 * to have run, because it reaches through the lateinit viewHolder.
 */
package com.braviro.mobile.score.fragment.guess.myfollow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.ui.view.guess.myfollow.GuessMyFollowView as GuessMyFollowHolder
import com.braviro.mobile.score.viewmodel.guess.myfollow.GuessMyFollowVM
import com.braviro.mobile.score.viewmodel.guess.myfollow.GuessMyFollowVMFactory
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class GuessMyFollowFragment : BaseFragment(), ViewModelOwner<GuessMyFollowVM> {

    private lateinit var _viewModel: GuessMyFollowVM

    private lateinit var viewHolder: GuessMyFollowHolder
    /**
     * Kept only when both the saved state and the arguments are null.
     */
    private var guessKind = 1

    /**
     * The Boolean is ignored; every loading change, true or false, reports guessKind, and nothing
     * happens while baseActivity is null.
     */
    private val stateObserver = Observer<Boolean> { baseActivity?.onGuessKindChanged(guessKind) }

    override var viewModel: GuessMyFollowVM
        get() = _viewModel
        set(value) {
            _viewModel = value
        }

    override fun refreshPage() {
        // The refresh layout is looked up inside the holder's root view on each call rather than
        // cached.
        viewHolder.rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments. For example, arguments holding 2 are written back by
        // onSaveInstanceState and read again after recreation. If the chosen bundle lacks the key,
        // getInt returns 0, not 1.
        guessKind = (savedInstanceState ?: arguments)?.getInt("guessKind") ?: guessKind
        // The factory runs only when no instance is stored yet, so a retained view model keeps the
        // guessKind it was first built with.
        viewModel = ViewModelProvider(this, GuessMyFollowVMFactory(owner = this, guessKind = guessKind))
                .get(GuessMyFollowVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return GuessMyFollowHolder(LayoutInflater.from(context), container, viewLifecycleOwner).apply {
            viewHolder = this
            // The qualified reference is needed because inside apply a bare viewModel refers to
            // the holder's own property.
            viewModel = this@GuessMyFollowFragment.viewModel
        }.rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets onCreate recover the same kind after the fragment is recreated.
        outState.putInt("guessKind", guessKind)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.messages.observe(viewLifecycleOwner, toastObserver)
        viewModel.dialogEvent().observe(viewLifecycleOwner, dialogObserver)
        viewModel.loading.observe(viewLifecycleOwner, stateObserver)
    }
}
