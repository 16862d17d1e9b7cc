package com.braviro.mobile.score.fragment.vcai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.view.holder.vcai.VCaiFilterHolder
import com.braviro.mobile.score.viewmodel.vcai.VCaiFilterVM
import com.braviro.mobile.score.viewmodel.vcai.VCaiFilterVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver

/**
 * The VCai filter's panel (VCaiFilterActivity): ball kinds and their leagues (VCaiFilterHolder).
 * The view model is the activity's, whose title button applies the choice.
 */
class VCaiFilterFragment : BaseFragment() {

    private lateinit var viewModel: VCaiFilterVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), VCaiFilterVMFactory(requireActivity().application))
            .get(VCaiFilterVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val holder = VCaiFilterHolder(inflater, container, viewLifecycleOwner)
        holder.viewModel = viewModel
        return holder.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.getTipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())
        // Restored with the activity, the view model keeps the list it loaded.
        if (savedInstanceState == null) viewModel.refreshData()
    }
}
