/*
 * Shows a list inside a pull-to-refresh layout, using a view model shared at activity level.
 * onCreate fetches the view model. onCreateView builds the holder and hands it that model.
 * onViewCreated subscribes to the model's route and tip events. onLazyLoad starts loading through
 * the layout's refresh rather than by calling the view model.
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
import com.braviro.mobile.score.view.holder.my.MyBarHolder
import com.braviro.mobile.score.viewmodel.my.MyBarVM
import com.braviro.mobile.score.viewmodel.my.MyBarVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class MyBarFragment : BaseFragment(), ViewModelOwner<MyBarVM> {

	/**
	 * Assigned in onCreate, so reading viewModel before onCreate throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var _viewModel:MyBarVM
	private lateinit var viewHolder: MyBarHolder

	override fun onLazyLoad() {
		// Needs viewHolder, which exists only after onCreateView; autoRefresh plays the header
		// animation and fires the layout's refresh listener.
		viewHolder.view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
	}

	fun setViewModel(value: MyBarVM) {
		_viewModel = value
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Activity-scoped view model
		requireActivity().run {
			// Inside run, `this` is the activity, so every fragment of that activity gets the same
			// MyBarVM, and it survives this fragment being recreated.
			setViewModel(ViewModelProvider(this, MyBarVMFactory(application)).get(MyBarVM::class.java))
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		viewHolder = MyBarHolder(LayoutInflater.from(context), container, viewLifecycleOwner).also {
			it.viewModel = viewModel
		}
		return viewHolder.view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
		viewModel.getTipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())
	}

	override val viewModel: MyBarVM get() = _viewModel
}
