/*
 * Shows football odds detail for one match. onCreate reads matchId, companyId, oddsType and isHalf
 * from the saved state or the arguments and passes them to FbOddsDetailVMFactory. onCreateView
 * gives the resulting view model to an FbOddsDetailHolder, and onViewCreated sends the view
 * model's tips events to genApiTipsObserver. onSaveInstanceState writes all four keys back, so a
 * recreated fragment rebuilds with the same values.
 */
package com.braviro.mobile.score.fragment.odds.football

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.view.odds.detail.football.FbOddsDetailView as FbOddsDetailHolder
import com.braviro.mobile.score.viewmodel.odds.football.FbOddsDetailVM
import com.braviro.mobile.score.viewmodel.odds.football.FbOddsDetailVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class FbOddsDetailFragment : BaseFragment(), ViewModelOwner<FbOddsDetailVM> {

    private lateinit var viewHolder: FbOddsDetailHolder

    private var matchId: Int = 0
    private var isHalf = false
    /**
     * This 3 only survives when there is no bundle at all. If there is a bundle without
     * "companyId", getInt returns 0 and replaces the 3.
     */
    private var companyId: Int = 3
    /**
     * oddsType, unlike companyId, is read with a default of 1, so a bundle missing "KEY_PAGE_TYPE"
     * still gives 1.
     */
    private var oddsType: Int = 1
    override lateinit var viewModel: FbOddsDetailVM



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = savedInstanceState ?: arguments
        data?.apply {
            matchId = getInt("matchid")
            companyId = getInt("companyId")
            oddsType = getInt("KEY_PAGE_TYPE", 1)
            // Reads false when "single_boolean_tag" is missing.
            isHalf = getBoolean("single_boolean_tag")
        }

        val factory = FbOddsDetailVMFactory(requireActivity().application, matchId, companyId, oddsType, isHalf)
        // The view model is scoped to this fragment. On recreation the existing instance is
        // returned and the factory is not called again.
        val viewModel = ViewModelProvider(this, factory).get(FbOddsDetailVM::class.java)
        this.viewModel = viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val inflater = LayoutInflater.from(context)
        val holder = FbOddsDetailHolder(inflater, container, viewLifecycleOwner)
        holder.viewModel = viewModel
        viewHolder = holder

        return viewHolder.rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("matchid", matchId)
        outState.putInt("companyId", companyId)
        outState.putInt("KEY_PAGE_TYPE", oddsType)
        outState.putBoolean("single_boolean_tag", isHalf)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = viewModel.getTipsEvent()
        // Binding to viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // rebuilt view does not stack observers.
        data.observe(viewLifecycleOwner, genApiTipsObserver())
    }

    // The first load when the page shows: delegates to the holder's refresh layout
    override fun onLazyLoad() {
        // This depends on viewHolder having been assigned in onCreateView.
        viewHolder.rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
