/*
 * Shows a football league selection screen with the same lifecycle as the basketball one, but
 * using LeagueType values and FbLeagueHolder. onCreate restores langType and pageType, preferring
 * saved state over arguments, and then fetches an activity-scoped SelectFbLeagueVM. onCreateView
 * gives that model and pageType to the holder and returns its view. onViewCreated forwards
 * messages and route events to the base class observers.
 */
package com.braviro.mobile.score.fragment.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common2.LeagueType as FootballFilterType
import com.braviro.mobile.score.view.holder.select.FbLeagueHolder
import com.braviro.mobile.score.viewmodel.select.SelectFbLeagueVM
import com.braviro.mobile.score.viewmodel.select.SelectFbLeagueVMFactory

class SelectFbLeagueFragment : BaseFragment(), ViewModelOwner<SelectFbLeagueVM> {

    private var pageType = FootballFilterType.ALL_Top.value

    /**
     * Assigned only in onCreate; reading viewModel earlier throws, because this lateinit property
     * is still unset.
     */
    lateinit var _viewModel: SelectFbLeagueVM
    private lateinit var viewHolder: FbLeagueHolder

    override val viewModel get() = _viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.apply {
            this@SelectFbLeagueFragment.langType = getInt("KEY_PAGE_LANGUAGE")
            // With no saved state and no arguments the field keeps ALL_Top, but a bundle lacking
            // KEY_PAGE_TYPE gives ALL.
            this@SelectFbLeagueFragment.pageType = getInt("KEY_PAGE_TYPE", FootballFilterType.ALL.value)
        } ?: arguments?.apply {
            this@SelectFbLeagueFragment.langType = getInt("KEY_PAGE_LANGUAGE")
            this@SelectFbLeagueFragment.pageType = getInt("KEY_PAGE_TYPE", FootballFilterType.ALL.value)
        }
        requireActivity().apply {
            val viewModelFactory = SelectFbLeagueVMFactory(this.application, this@SelectFbLeagueFragment.langType)
            _viewModel = ViewModelProvider(this, viewModelFactory).get(SelectFbLeagueVM::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val localInflater = LayoutInflater.from(requireContext())
        // The holder gets an inflater from requireContext rather than the one passed in, and takes
        // pageType as restored in onCreate.
        viewHolder = FbLeagueHolder(localInflater, container, viewLifecycleOwner, pageType)
        viewHolder.viewModel = _viewModel
        return viewHolder.view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putInt("KEY_PAGE_LANGUAGE", this@SelectFbLeagueFragment.langType)
            putInt("KEY_PAGE_TYPE", this@SelectFbLeagueFragment.pageType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing on viewLifecycleOwner ties these observers to the view's lifetime.
        _viewModel.messages.observe(viewLifecycleOwner, toastObserver)
        _viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
