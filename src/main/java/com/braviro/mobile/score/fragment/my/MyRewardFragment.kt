/*
 * Hosts the reward list by handing its view to MyRewardHolder and exposing MyRewardVM through
 * ViewModelOwner. onCreate fetches the view model, onCreateView builds the holder and gives it
 * that view model, and onViewCreated wires the route and tips events. Loading is deferred to
 * onLazyLoad, which auto-refreshes the holder's refresh layout.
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
import com.braviro.mobile.score.view.holder.my.MyRewardHolder
import com.braviro.mobile.score.viewmodel.my.MyRewardVM
import com.braviro.mobile.score.viewmodel.my.MyRewardVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class MyRewardFragment : BaseFragment(), ViewModelOwner<MyRewardVM> {
    private lateinit var viewHolder: MyRewardHolder
    private lateinit var _viewModel: MyRewardVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onCreateView, because the holder setup there reads viewModel.
        _viewModel = ViewModelProvider(this, MyRewardVMFactory(requireActivity().application)).get(
                MyRewardVM::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The holder is tied to the view lifecycle owner, so it is rebuilt whenever the view is
        // recreated.
        viewHolder = MyRewardHolder(LayoutInflater.from(context),
                container,
                viewLifecycleOwner).also {
            it.viewModel = viewModel
        }
        return viewHolder.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.getTipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())
    }

    override val viewModel: MyRewardVM get() = _viewModel

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun onLazyLoad() {
        // This needs viewHolder from onCreateView, and the refresh layout is found by id under the
        // holder's rootView.
        viewHolder.rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }
}
