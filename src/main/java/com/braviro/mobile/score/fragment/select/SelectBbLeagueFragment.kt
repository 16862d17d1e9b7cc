/*
 * Shows a basketball league selection screen. onCreate reads the inherited langType and a page
 * type from saved state, or else from arguments, and then fetches an activity-scoped
 * SelectBbLeagueVM. onCreateView hands that model and the page type to a BbLeagueHolder, whose
 * view becomes the fragment's view. onViewCreated sends the model's messages and route events to
 * the base class's toast and route observers. onSaveInstanceState writes both ints back under the
 * same keys.
 */
package com.braviro.mobile.score.fragment.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common2.MatchCategory as BasketballFilterType
import com.braviro.mobile.score.view.holder.select.LeagueListHolder as BbLeagueHolder
import com.braviro.mobile.score.viewmodel.select.SelectBbLeagueVM
import com.braviro.mobile.score.viewmodel.select.SelectBbLeagueVMFactory

class SelectBbLeagueFragment : BaseFragment(), ViewModelOwner<SelectBbLeagueVM> {

    /**
     * Stays ALL_Top only when there is neither saved state nor arguments; a bundle that lacks
     * KEY_PAGE_TYPE gives ALL instead.
     */
    private var pageType = BasketballFilterType.ALL_Top.value

    lateinit var _viewModel: SelectBbLeagueVM
    private lateinit var viewHolder: BbLeagueHolder

    override val viewModel get() = _viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // apply returns its receiver, so a non-null saved bundle wins and arguments are skipped; a
        // missing KEY_PAGE_LANGUAGE reads as 0.
        savedInstanceState?.apply {
            this@SelectBbLeagueFragment.langType = getInt("KEY_PAGE_LANGUAGE")
            this@SelectBbLeagueFragment.pageType = getInt("KEY_PAGE_TYPE", BasketballFilterType.ALL.value)
        } ?: arguments?.apply {
            this@SelectBbLeagueFragment.langType = getInt("KEY_PAGE_LANGUAGE")
            this@SelectBbLeagueFragment.pageType = getInt("KEY_PAGE_TYPE", BasketballFilterType.ALL.value)
        }
        requireActivity().apply {
            val viewModelFactory = SelectBbLeagueVMFactory(this.application, this@SelectBbLeagueFragment.langType)
            // The model is scoped to the activity, so if one is already stored there it is
            // returned and this factory, with its langType, goes unused.
            _viewModel = ViewModelProvider(this, viewModelFactory).get(SelectBbLeagueVM::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val localInflater = LayoutInflater.from(requireContext())
        viewHolder = BbLeagueHolder(localInflater, container, viewLifecycleOwner, pageType)
        viewHolder.viewModel = _viewModel
        return viewHolder.view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putInt("KEY_PAGE_LANGUAGE", this@SelectBbLeagueFragment.langType)
            putInt("KEY_PAGE_TYPE", this@SelectBbLeagueFragment.pageType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewModel.messages.observe(viewLifecycleOwner, toastObserver)
        _viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
