package com.braviro.mobile.score.fragment.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.view.holder.my.MyCheckViewHolder as MyCheckHolder
import com.braviro.mobile.score.viewmodel.my.MyCheckVM
import com.braviro.mobile.score.viewmodel.my.MyCheckVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class MyCheckFragment : BaseFragment(), ViewModelOwner<MyCheckVM> {

	private lateinit var _viewModel:MyCheckVM
	private lateinit var viewHolder: MyCheckHolder

	/** The list loads when the page is first shown (pull-to-refresh stays off until the view model enables it). */
	override fun onLazyLoad() = viewModel.onRefresh()

	fun setViewModel(value: MyCheckVM) {
		_viewModel = value
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Fragment-scoped view model
		requireActivity().run {
			// The run receiver only supplies application. The owner is this fragment, so each
			// fragment instance gets its own MyCheckVM, kept across configuration changes.
			setViewModel(ViewModelProvider(this@MyCheckFragment, MyCheckVMFactory(application)).get(MyCheckVM::class.java))
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Uses the view model set in onCreate. viewLifecycleOwner limits the holder's bindings to
		// this view.
		viewHolder = MyCheckHolder(LayoutInflater.from(context), container, viewLifecycleOwner).also {
			it.viewModel = viewModel
		}
		return viewHolder.view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Tied to viewLifecycleOwner so a recreated view does not add duplicate observers.
		viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
		viewModel.getTipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())
	}

	override val viewModel: MyCheckVM get() = _viewModel
}
