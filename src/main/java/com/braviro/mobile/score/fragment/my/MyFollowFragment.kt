/*
 * Hosts a page whose pull-to-refresh layout lives in a holder built in onCreateView. The view
 * model comes from an activity-scoped provider in onCreate and is handed to that holder.
 * onViewCreated binds route and tips events to the view's lifecycle. Lazy loading then triggers
 * the first refresh.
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
import com.braviro.mobile.score.view.holder.my.MyFollowHolder as MyFollowViewHolder
import com.braviro.mobile.score.viewmodel.my.MyFollowVM
import com.braviro.mobile.score.viewmodel.my.MyFollowVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 我的关注
 */
class MyFollowFragment : BaseFragment(),ViewModelOwner<MyFollowVM> {

    /**
     * Set in onCreate from the activity's ViewModelProvider, so every fragment of the same
     * activity asking for MyFollowVM gets this instance, and it outlives this fragment's view.
     */
    private lateinit var _viewModel: MyFollowVM
    private lateinit var viewHolder: MyFollowViewHolder

    override fun onLazyLoad() {
        // Reads viewHolder, so it must run after onCreateView; autoRefresh triggers the refresh
        // layout as if the user had pulled it.
        viewHolder.view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    fun setViewModel(value: MyFollowVM) {
        _viewModel = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewModelProvider(requireActivity(),MyFollowVMFactory(requireActivity().application)).get(MyFollowVM::class.java).let {
            setViewModel(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewHolder = MyFollowViewHolder(LayoutInflater.from(context), container,viewLifecycleOwner)
        viewHolder.viewModel = viewModel
        return viewHolder.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view does not pile up duplicate observers.
        viewModel.getRouteEvent().observe(viewLifecycleOwner,routeObserver)
        viewModel.getTipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())
    }

    override val viewModel: MyFollowVM get() = _viewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
