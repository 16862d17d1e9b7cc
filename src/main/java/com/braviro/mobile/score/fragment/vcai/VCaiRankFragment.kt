/*
 * Shows one ranking list whose kind comes from an integer page type. onCreate reads that type from
 * saved state first, then from arguments, and otherwise falls back to IndexPageType. It then
 * builds a VCaiRankVM scoped to this fragment, so each rank page keeps its own view model. The
 * same type goes to VCaiRankVH, which builds the view, and onSaveInstanceState writes the type
 * back under the same key.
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
import com.braviro.mobile.score.view.holder.vcai.VCaiRankHolder as VCaiRankVH
import com.braviro.mobile.score.viewmodel.vcai.VCaiRankVM
import com.braviro.mobile.score.viewmodel.vcai.VCaiRankVMFactory
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class VCaiRankFragment : BaseFragment(), ViewModelOwner<VCaiRankVM> {
    override lateinit var viewModel: VCaiRankVM

    private lateinit var viewHolder: VCaiRankVH

    private var pageType: Int = PageType.IndexPageType.value

    /** The first time the page shows, it loads its ranking. */
    override fun onLazyLoad() {
        refreshPage()
    }

    override fun refreshPage() {
        viewHolder.view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       // Bundle.getInt returns 0 for a missing key, so a bundle without KEY_PAGE_TYPE yields 0
       // rather than IndexPageType's 1. The default is used only when both bundles are null.
       pageType =  savedInstanceState?.getInt("KEY_PAGE_TYPE") ?:arguments?.getInt("KEY_PAGE_TYPE") ?:PageType.IndexPageType.value
        viewModel = ViewModelProvider(this, VCaiRankVMFactory(requireActivity().application,pageType))
                .get(VCaiRankVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // viewHolder is set only here, so refreshPage, which onLazyLoad calls, needs the view to
        // have been created first.
        viewHolder = VCaiRankVH(pageType,LayoutInflater.from(context), container, viewLifecycleOwner)
        viewHolder.viewModel = viewModel
        return viewHolder.view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("KEY_PAGE_TYPE",pageType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.messages.observe(viewLifecycleOwner, toastObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
