/*
 * Follows the same pattern for a second page. onCreate takes a view model scoped to the activity,
 * and onCreateView builds a holder that inflates the layout and receives it. onViewCreated
 * observes route and tips events for the life of the view. The first lazy load triggers the
 * holder's refresh layout.
 */
package com.braviro.mobile.score.fragment.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.view.holder.my.MyGroupHolder as MyGroupViewHolder
import com.braviro.mobile.score.viewmodel.my.MyGroupVM
import com.braviro.mobile.score.viewmodel.my.MyGroupVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 我的群组
 */
class MyGroupFragment : BaseFragment(),ViewModelOwner<MyGroupVM> {

    /**
     * Comes from the activity-scoped ViewModelProvider, so the same MyGroupVM instance is shared
     * with other fragments of that activity and survives view recreation.
     */
    private lateinit var _viewModel: MyGroupVM
    private lateinit var viewHolder: MyGroupViewHolder

    override fun onLazyLoad() {
        // Depends on viewHolder, which exists only after onCreateView; autoRefresh triggers the
        // layout as if pulled by the user.
        viewHolder.view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    fun setViewModel(value: MyGroupVM) {
        _viewModel = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewModelProvider(requireActivity(),MyGroupVMFactory(requireActivity().application)).get(MyGroupVM::class.java).let {
            setViewModel(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewHolder = MyGroupViewHolder(LayoutInflater.from(context), container, viewLifecycleOwner)
        viewHolder.viewModel = viewModel

        return viewHolder.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner so these observers end with the view and are not added twice
        // when the view is rebuilt.
        viewModel.getRouteEvent().observe(viewLifecycleOwner,routeObserver)
        viewModel.getTipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())
    }

    override val viewModel: MyGroupVM get() = _viewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
