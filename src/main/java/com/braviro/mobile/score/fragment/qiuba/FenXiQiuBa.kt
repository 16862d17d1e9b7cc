/*
 * Shows a list page whose view comes from a QiubaListHolder bound to a QiubaListViewModel2, which
 * is built in onCreate from three integer arguments. The calls must run in lifecycle order:
 * onCreate sets viewModel, onCreateView builds and caches the holder, and onViewCreated observes
 * route events and messages for as long as the view lives. onDestroyView drops the cached holder,
 * so the next view gets a fresh one. refreshPage starts a refresh on the holder's
 * SmartRefreshLayout, and onLazyLoad runs it on the first show.
 */
package com.braviro.mobile.score.fragment.qiuba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.interfaces.MessageSourceImpl as MessageStore
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class FenXiQiuBa : BaseFragment(), ViewModelOwner<QiubaListViewModel> {
    /**
     * Built on first access for each view, which must come after onCreate has set viewModel and after the view
     * lifecycle exists; reading viewLifecycleOwner earlier throws IllegalStateException.
     */
    private var _binding: QiubaListHolder? = null

    /**
     * The getter returns the cached holder, or inflates one with no parent, binds the view model
     * and caches it, so onCreateView and refreshPage share one holder per view.
     */
    private val binding: QiubaListHolder
        get() = _binding ?: QiubaListHolder(
            LayoutInflater.from(context),
            null,
            viewLifecycleOwner
        ).also { holder ->
            holder.setViewModel(viewModel)
            _binding = holder
        }

    /** The first time the page shows, it loads its topics. */
    override fun onLazyLoad() = refreshPage()

    override fun refreshPage() {
        // The refresh layout is looked up in the holder's root view on each call.
        binding.getView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    /**
     * This is lateinit, so reading viewModel before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _viewModel: QiubaListViewModel

    override var viewModel: QiubaListViewModel
        get() = _viewModel
        set(value) {
            _viewModel = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments survive recreation; any key absent from them reads as 0.
        val bundle = arguments
        val matchId = bundle?.getInt("matchid", 0) ?: 0
        val ballType = bundle?.getInt("ballKind", 0) ?: 0
        val pageType = bundle?.getInt("KEY_PAGE_TYPE", 0) ?: 0
        // Each onCreate builds a new view model with its own store and hubs, so a recreated
        // fragment does not reuse the old one.
        viewModel = QiubaListViewModel2(
            QiubaParams(matchId, ballType, pageType),
            MessageStore(),
            ScoreEventHub(),
            RouteEventHub()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.getView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying both observers to viewLifecycleOwner removes them when the view is destroyed, so a
        // recreated view adds one set of observers instead of stacking duplicates.
        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.messages.observe(viewLifecycleOwner, toastObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view then builds a holder tied to its new viewLifecycleOwner.
        _binding = null
    }

    companion object {
        /**
         * The keys written here are the ones onCreate reads; for example, newInstance(5, 1) leaves
         * pageType at 0, which gives QiubaParams(5, 1, 0).
         */
        fun newInstance(matchid: Int, ballType: Int, pageType: Int = 0): Fragment {
            val fragment = FenXiQiuBa()
            val bundle = Bundle()
            bundle.putInt("matchid", matchid)
            bundle.putInt("ballKind", ballType)
            bundle.putInt("KEY_PAGE_TYPE", pageType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
