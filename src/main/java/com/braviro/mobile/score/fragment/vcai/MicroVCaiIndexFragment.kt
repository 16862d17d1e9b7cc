/*
 * Builds the VCai tab's screen. onCreate gets the tab's own view model and the activity's plaza
 * view model. onCreateView hands both to the holder that builds the views. onViewCreated connects
 * the route, tip and dialog events to the fragment's observers and then starts the first load. A
 * reselect from the tab bar reaches the view model through triggerRefresh.
 */
package com.braviro.mobile.score.fragment.vcai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.view.holder.vcai.MicroVCaiIndexHolder
import com.braviro.mobile.score.viewmodel.vcai.MicroVCaiIndexVM
import com.braviro.mobile.score.viewmodel.vcai.MicroVCaiIndexVMFactory
import com.braviro.mobile.score.viewmodel.vcai.VCaiPlazaVM
import com.braviro.mobile.score.viewmodel.vcai.VCaiPlazaVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver

/**
 * The VCai tab of the main screen (new build): title, banner, announcement, tabs and the plaza
 * list, held by MicroVCaiIndexHolder. The plaza view model is shared with VCaiPlazaFragment at
 * activity scope.
 */
class MicroVCaiIndexFragment : BaseFragment(), ViewModelOwner<MicroVCaiIndexVM> {

    /**
     * Scoped to this fragment, so it lives until the fragment is finally destroyed, not just until
     * its view goes away.
     */
    override lateinit var viewModel: MicroVCaiIndexVM
    /**
     * Taken from the activity's store, so every fragment of the activity that asks for VCaiPlazaVM
     * gets this same instance.
     */
    private lateinit var plazaViewModel: VCaiPlazaVM
    private var viewHolder: MicroVCaiIndexHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView, so both view models exist by the time the holder
        // needs them.
        viewModel = ViewModelProvider(this, MicroVCaiIndexVMFactory(this)).get(MicroVCaiIndexVM::class.java)
        plazaViewModel = ViewModelProvider(requireActivity(), VCaiPlazaVMFactory(requireActivity().application))
            .get(VCaiPlazaVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val holder = MicroVCaiIndexHolder(inflater, container, childFragmentManager, viewLifecycleOwner)
        // Both view models are set before the root view is returned, so the holder has them once
        // the view is attached.
        holder.viewModel = viewModel
        holder.plazaViewModel = plazaViewModel
        viewHolder = holder
        return holder.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view never gets duplicate observers.
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.getTipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())
        viewModel.dialogEvent().observe(viewLifecycleOwner, dialogObserver)
        // This runs on every onViewCreated, so a view rebuilt from the back stack loads again.
        viewModel.loadData()
    }

    /** A reselected tab: back to the top of the plaza and reload it. */
    fun triggerRefresh() {
        // postValue can be called from any thread. Several posts made before the main thread
        // handles them reach observers as one value.
        viewModel.refreshEvent().postValue(true)
    }
}
