/*
 * Hosts a page whose views live in QyHotGroupHolder. The view model comes from a provider scoped
 * to the hosting activity, so other users of that activity's QyHotGroupVM share one instance. The
 * holder is built in onCreateView with the view lifecycle and given the model. Route and message
 * events are observed once the view exists, and the first showing triggers refreshPage.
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
import com.braviro.mobile.score.view.holder.qiuyou.QyHotGroupHolder
import com.braviro.mobile.score.viewmodel.qiuyou.QyHotGroupVM
import com.braviro.mobile.score.viewmodel.qiuyou.QyHotGroupVMFactory
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class QyHotGroupFragment : BaseFragment(), ViewModelOwner<QyHotGroupVM> {

    /**
     * Set in onCreateView; refreshPage before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: QyHotGroupHolder

    private lateinit var _viewModel: QyHotGroupVM

    override var viewModel: QyHotGroupVM
        get() = _viewModel
        set(value) {
            _viewModel = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity().run {
            // Inside run, this is the activity, which makes the activity the view model's owner.
            viewModel = ViewModelProvider(this, QyHotGroupVMFactory(application))[QyHotGroupVM::class.java]
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewHolder = QyHotGroupHolder(
            LayoutInflater.from(context),
            container,
            viewLifecycleOwner
        ).also {
            it.viewModel = viewModel
        }

        return viewHolder.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observers drop when the view is destroyed and are
        // not doubled on recreation.
        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.messages.observe(viewLifecycleOwner, toastObserver)
    }

    /** The first time the page shows, it loads its list. */
    override fun onLazyLoad() = refreshPage()

    override fun refreshPage() {
        // Starts the refresh of the layout found in the holder's root view.
        viewHolder.rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }
}
