/*
 * Hosts the plaza screen: the fragment fetches a VCaiPlazaVM scoped to its activity, hands it to a
 * VCaiPlazaVH that builds the view, and passes its reload, refresh and top-button calls on to that
 * holder. An activity-result launcher goes into the view model so that a screen it opens can
 * trigger a refresh when it returns RESULT_OK. New-count polling runs only between onResume and
 * onPause, and route, tips and dialog events are observed on the view lifecycle. viewHolder is set
 * only in onCreateView, so reload, refreshPage and loadData must not run before the view exists.
 */
package com.braviro.mobile.score.fragment.vcai

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.view.holder.vcai.VCaiPlazaVH
import com.braviro.mobile.score.viewmodel.vcai.VCaiPlazaVM
import com.braviro.mobile.score.viewmodel.vcai.VCaiPlazaVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class VCaiPlazaFragment : BaseFragment(), ViewModelOwner<VCaiPlazaVM> {

    override lateinit var viewModel: VCaiPlazaVM

    private lateinit var viewHolder: VCaiPlazaVH

    /**
     * Registered as a field initializer, before onCreate, as registerForActivityResult requires;
     * any result code other than RESULT_OK leaves the view model untouched.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.refresh()
        }
    }

    fun reload() {
        viewHolder.refreshFromTop()
    }

    override fun refreshPage() {
        viewHolder.rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    fun loadData() {
        viewHolder.updateTopButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other fragments of the same activity that ask for VCaiPlazaVM
        // get this same instance.
        viewModel = ViewModelProvider(requireActivity(), VCaiPlazaVMFactory(requireActivity().application))
                .get(VCaiPlazaVM::class.java)
        viewModel.setLauncher(resultLauncher)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewHolder = VCaiPlazaVH(LayoutInflater.from(context), container, viewLifecycleOwner, this)
        viewHolder.viewModel = viewModel
        return viewHolder.rootView
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopNewCountPolling()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startNewCountPolling()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.getTipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())
        viewModel.dialogEvent().observe(viewLifecycleOwner, dialogObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
