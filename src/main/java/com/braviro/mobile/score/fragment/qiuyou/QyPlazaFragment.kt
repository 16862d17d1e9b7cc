package com.braviro.mobile.score.fragment.qiuyou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.view.holder.qiuyou.PlazaHolder
import com.braviro.mobile.score.viewmodel.qiuyou.QyPlazaVM
import com.braviro.mobile.score.viewmodel.qiuyou.QyPlazaVMFactory
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

/**
 * The circles index's plaza page (PlazaFragmentFactory; QyIndexContentVH shows it beside the
 * messages when the review config turns the circles' inner pages on): PlazaHolder's announcements
 * and articles on the activity's QyPlazaVM. The index refreshes it when its tab is chosen again
 * and stops a running refresh when the tab is chosen.
 */
class QyPlazaFragment : BaseFragment() {

    private lateinit var viewModel: QyPlazaVM
    private var viewHolder: PlazaHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), QyPlazaVMFactory(requireActivity().application)).get(QyPlazaVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val holder = PlazaHolder(inflater, container, viewLifecycleOwner)
        viewHolder = holder
        holder.viewModel = viewModel
        return holder.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
    }

    /** The first time the page shows, it pulls its list. */
    override fun onLazyLoad() = refresh()

    private fun refreshLayout(): SmartRefreshLayout? = viewHolder?.rootView?.findViewById(R.id.refreshLayout)

    fun refresh() {
        refreshLayout()?.autoRefresh()
    }

    fun isRefreshing(): Boolean = refreshLayout()?.state == RefreshState.Refreshing

    fun stopRefresh() {
        refreshLayout()?.finishRefresh()
    }
}
