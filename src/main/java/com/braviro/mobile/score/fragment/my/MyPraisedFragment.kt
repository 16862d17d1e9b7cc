/*
 * Hosts the praised list by handing its view to MyPraisedHolder and exposing MyPraisedVM through
 * ViewModelOwner. onCreate fetches the view model, onCreateView builds the holder and gives it
 * that view model, and onViewCreated wires the route and tips events. Loading waits for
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
import com.braviro.mobile.score.view.holder.my.MyPraisedHolder
import com.braviro.mobile.score.viewmodel.my.MyPraisedVM
import com.braviro.mobile.score.viewmodel.my.MyPraisedVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class MyPraisedFragment : BaseFragment(), ViewModelOwner<MyPraisedVM> {
    private lateinit var viewHolder: MyPraisedHolder
    private lateinit var _viewModel: MyPraisedVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onCreateView, because the holder setup there reads viewModel.
        _viewModel = (ViewModelProvider(this, MyPraisedVMFactory(requireActivity().application)).get(
                MyPraisedVM::class.java))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The holder is bound to the view lifecycle, so a new one is built each time the view is
        // recreated.
        viewHolder = MyPraisedHolder(LayoutInflater.from(context),
                container,
                viewLifecycleOwner).also {
            it.viewModel = viewModel
        }
        return viewHolder.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.getTipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())
    }

    override val viewModel: MyPraisedVM get() = _viewModel

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun onLazyLoad() {
        // This needs viewHolder from onCreateView, and the refresh layout is looked up by id
        // inside the holder's view.
        viewHolder.view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }
}
