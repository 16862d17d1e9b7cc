/*
 * Shows the fans list through FansHolder inside a pull-to-refresh layout, with MyFansVM kept at
 * activity scope. onCreate fetches the view model, onCreateView builds the holder and passes it
 * the model, and onViewCreated listens for route and tip events. onLazyLoad starts the first load
 * by triggering the layout's refresh.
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
import com.braviro.mobile.score.view.holder.my.FansHolder
import com.braviro.mobile.score.viewmodel.my.MyFansVM
import com.braviro.mobile.score.viewmodel.my.MyFansVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class MyFansFragment : BaseFragment(), ViewModelOwner<MyFansVM> {

	private lateinit var _viewModel:MyFansVM
	private lateinit var viewHolder: FansHolder

	override fun onLazyLoad() {
		// Goes through autoRefresh rather than the view model, so the header animation plays
		// together with the layout's refresh listener; onCreateView must have run first.
		viewHolder.view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
	}

	fun setViewModel(value: MyFansVM) {
		_viewModel = value
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Activity-scoped view model
		requireActivity().run {
			// The activity is the store owner, so MyFansVM outlives this fragment's recreation and
			// is shared with other fragments of the same activity.
			setViewModel(ViewModelProvider(this, MyFansVMFactory(application)).get(MyFansVM::class.java))
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		viewHolder = FansHolder(LayoutInflater.from(context), container, viewLifecycleOwner).also {
			it.viewModel = viewModel
		}
		return viewHolder.view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Both observers are bound to the view's lifecycle rather than the fragment's.
		viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
		viewModel.getTipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())
	}

	override val viewModel: MyFansVM get() = _viewModel
}
