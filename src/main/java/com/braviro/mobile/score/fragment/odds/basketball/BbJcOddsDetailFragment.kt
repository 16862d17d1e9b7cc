/*
 * Shows basketball odds detail for one match. onCreate reads matchId and pageType from the saved
 * state or the arguments and builds a BbJcOddsDetailVM from them through its factory. onCreateView
 * hands that view model to a BbJcOddsDetailHolder, and onViewCreated sends the view model's tips
 * events to genApiTipsObserver. onSaveInstanceState writes both keys back, so a recreated fragment
 * reads the same values in onCreate.
 */
package com.braviro.mobile.score.fragment.odds.basketball

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.view.odds.detail.basketball.BbOddsDetailView as BbJcOddsDetailHolder
import com.braviro.mobile.score.viewmodel.odds.basketball.BbJcOddsDetailVM
import com.braviro.mobile.score.viewmodel.odds.basketball.BbJcOddsDetailVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class BbJcOddsDetailFragment : BaseFragment(), ViewModelOwner<BbJcOddsDetailVM> {

    private lateinit var viewHolder: BbJcOddsDetailHolder

    private var matchId: Int = 0
    /**
     * Defaults to 111 when neither bundle holds "KEY_PAGE_TYPE", or when no bundle exists at all.
     */
    private var pageType: Int = 111
    override lateinit var viewModel: BbJcOddsDetailVM



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the arguments. Both hold the same keys, so either one gives a full
        // set of values.
        val data = savedInstanceState ?: arguments
        data?.apply {
            // getInt with no default returns 0 when the key is missing.
            matchId = getInt("matchid")
            pageType = getInt("KEY_PAGE_TYPE", 111)
        }

        val factory = BbJcOddsDetailVMFactory(requireActivity().application, matchId,pageType)
        // The view model is scoped to this fragment. After a configuration change the provider
        // returns the existing instance, so the factory's matchId and pageType only take effect on
        // the first creation.
        val viewModel = ViewModelProvider(this, factory).get(BbJcOddsDetailVM::class.java)
        this.viewModel = viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val inflater = LayoutInflater.from(context)
        val holder = BbJcOddsDetailHolder(inflater, container, viewLifecycleOwner)
        // The view model has to be set before the holder is used, and onCreate guarantees that it
        // is.
        holder.viewModel = viewModel
        viewHolder = holder

        return viewHolder.rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("matchid", matchId)
        outState.putInt("KEY_PAGE_TYPE", pageType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = viewModel.getTipsEvent()
        // Binding to viewLifecycleOwner stops the observer when the view is destroyed, so a
        // rebuilt view never has two observers.
        data.observe(viewLifecycleOwner, genApiTipsObserver())
    }

    // The first load when the page shows: delegates to the holder's refresh layout
    override fun onLazyLoad() {
        // This needs onCreateView to have run first, because viewHolder is lateinit and is only
        // assigned there.
        viewHolder.rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
