/*
 * Shows the subscribed-articles list through a MySubscribeHolder bound to a QyMySubscribeVM that
 * belongs to the host activity, so the activity and this fragment share one view model. onCreate
 * must obtain the view model before onCreateView hands it to the holder. onViewCreated then sends
 * the view model's navigation events and messages to the base fragment's observers for as long as
 * the view lives.
 */
package com.braviro.mobile.score.fragment.qiuyou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.view.holder.qiuyou.MySubscribeHolder
import com.braviro.mobile.score.viewmodel.qiuyou.QyMySubscribeVM
import com.braviro.mobile.score.viewmodel.qiuyou.QyMySubscribeVMFactory
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 我的订阅 (MySubscribeFragmentFactory, QyMySubscribeActivity): the subscribed articles' list of
 * MySubscribeHolder on the activity's QyMySubscribeVM; the first show pulls the list.
 */
class QyMySubscribeFragment : BaseFragment(), ViewModelOwner<QyMySubscribeVM> {

    /**
     * Set in onCreate; this overrides ViewModelOwner's property.
     */
    override lateinit var viewModel: QyMySubscribeVM
    private lateinit var viewHolder: MySubscribeHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to requireActivity, so every fragment of the activity gets the same instance; the
        // factory takes the application.
        viewModel = ViewModelProvider(requireActivity(), QyMySubscribeVMFactory(requireActivity().application))
                .get(QyMySubscribeVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The holder is built with viewLifecycleOwner, so its observers stop when the view is
        // destroyed.
        viewHolder = MySubscribeHolder(inflater, container, viewLifecycleOwner)
        viewHolder.viewModel = viewModel
        return viewHolder.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner keeps a recreated view from registering a second
        // observer.
        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.messages.observe(viewLifecycleOwner, toastObserver)
    }

    /** The first time the page shows, it pulls its list. */
    override fun onLazyLoad() {
        // The refresh layout is looked up in the holder's view each time, so this needs
        // onCreateView to have run first.
        viewHolder.rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }
}
