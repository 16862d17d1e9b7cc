/*
 * Shows a refreshable list through MyBeCheckHolder, with a view model fetched at activity scope in
 * onCreate and passed to the holder in onCreateView. Loading can start in two ways. onLazyLoad
 * asks the view model to refresh directly, while reload drives the pull-to-refresh layout so its
 * header animation and refresh listener run. Route and tip events from the view model are observed
 * on the view's lifecycle.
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
import com.braviro.mobile.score.view.holder.my.MyBeCheckHolder
import com.braviro.mobile.score.viewmodel.my.MyBeCheckVM
import com.braviro.mobile.score.viewmodel.my.MyBeCheckVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class MyBeCheckFragment : BaseFragment(), ViewModelOwner<MyBeCheckVM> {

	private lateinit var _viewModel:MyBeCheckVM
	private lateinit var viewHolder: MyBeCheckHolder

	fun reload() {
		// Callable only after onCreateView has set viewHolder; before that, the lateinit access
		// throws.
		viewHolder.getRootView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
	}

	fun setViewModel(value: MyBeCheckVM) {
		_viewModel = value
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Activity-scoped view model
		requireActivity().run {
			// With activity scope, a fragment recreated in the same activity receives the same
			// MyBeCheckVM along with its loaded state.
			setViewModel(ViewModelProvider(this, MyBeCheckVMFactory(application)).get(MyBeCheckVM::class.java))
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		viewHolder = MyBeCheckHolder(LayoutInflater.from(context), container, viewLifecycleOwner).also {
			it.viewModel = viewModel
		}
		return viewHolder.getRootView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Both subscriptions use viewLifecycleOwner, so they follow the view rather than the
		// fragment and are made again each time the view is rebuilt.
		viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
		viewModel.getTipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())
	}

	override val viewModel: MyBeCheckVM get() = _viewModel

	/** The list loads when the page is first shown (pull-to-refresh stays off until the view model enables it). */
	override fun onLazyLoad() = viewModel.refresh()
}
