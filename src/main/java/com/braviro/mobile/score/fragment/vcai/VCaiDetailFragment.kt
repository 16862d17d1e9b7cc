package com.braviro.mobile.score.fragment.vcai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.model.match.DetailSubType
import com.braviro.mobile.score.model.match.fromValue
import com.braviro.mobile.score.view.holder.vcai.VCaiDetailHolder
import com.braviro.mobile.score.viewmodel.vcai.VCaiDetailVM
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver

/**
 * One page of VCaiDetailActivity (newFragment): the shown viewpoint and the list under it, bound to
 * the activity's VCaiDetailVM, which keeps the page ids and the current page.
 */
class VCaiDetailFragment : BaseFragment(), ViewModelOwner<VCaiDetailVM> {

    override lateinit var viewModel: VCaiDetailVM
    private lateinit var viewHolder: VCaiDetailHolder

    private var detailSubType: DetailSubType = DetailSubType.SubTypeOne

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        detailSubType = fromValue(arguments?.getInt("KEY_PAGE_FROM") ?: DetailSubType.SubTypeOne.value)
        // The activity made it with its factory before it added this page.
        viewModel = ViewModelProvider(requireActivity()).get(VCaiDetailVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewHolder = VCaiDetailHolder(inflater, container, viewLifecycleOwner, detailSubType, requireActivity().window)
        viewHolder.viewModel = viewModel
        return viewHolder.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())
        viewModel.dialogEvent().observe(viewLifecycleOwner, dialogObserver)
    }

    /** The first time the page shows, it loads the viewpoint of the current page. */
    override fun onLazyLoad() {
        viewModel.loadDetail()
    }
}
