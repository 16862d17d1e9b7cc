/*
 * Hosts a follow list page: onCreate obtains a fragment-scoped view model from an
 * application-based factory, onCreateView builds the view holder and hands it that model, and
 * onViewCreated wires the model's route, tips and dialog events to the page's observers. Loading
 * is deferred until the page is first shown, when a pull-to-refresh is triggered programmatically.
 */
package com.braviro.mobile.score.fragment.vcai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.view.holder.vcai.VCaiFollowHolder
import com.braviro.mobile.score.viewmodel.vcai.VCaiFollowVM
import com.braviro.mobile.score.viewmodel.vcai.VCaiFollowVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class VCaiFollowFragment : BaseFragment(), ViewModelOwner<VCaiFollowVM> {

    override lateinit var viewModel: VCaiFollowVM

    private lateinit var viewHolder: VCaiFollowHolder





    /**
     * The view model is scoped to this fragment, so the same instance survives configuration
     * changes and is kept for as long as the fragment exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //页面创建
        val application = requireActivity().application
        val factory: ViewModelProvider.Factory = VCaiFollowVMFactory(application)
        val followModel = ViewModelProvider(this, factory).get(VCaiFollowVM::class.java)
        viewModel = followModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        // The holder receives the view lifecycle owner rather than the fragment, so anything it
        // observes stops when the view is destroyed, even if the fragment is kept.
        viewHolder = VCaiFollowHolder(layoutInflater, container, this.viewLifecycleOwner)
        viewHolder.viewModel = viewModel
        return viewHolder.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicate observers.
        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())
        viewModel.dialogEvent().observe(viewLifecycleOwner, dialogObserver)
    }


    /** The first time the page shows, it loads its list. */
    override fun onLazyLoad() {
        refreshPage()
    }

    override fun refreshPage() {
        // autoRefresh starts the refresh layout's animation and fires its refresh listener, so
        // loading goes through the same path as a user's pull; viewHolder must already exist, or
        // the lateinit access throws.
        viewHolder.rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }


}
