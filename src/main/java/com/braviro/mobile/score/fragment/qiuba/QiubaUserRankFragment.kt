/*
 * Shows the user ranking list. The view model is made once per fragment, and a holder built for
 * each view is given it. Route and tip events are observed for the view's lifetime. Loading starts
 * from onLazyLoad through the refresh layout, and onDestroyView unhooks the holder again.
 */
package com.braviro.mobile.score.fragment.qiuba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.view.holder.qiuba.QiubaUserRankHolder
import com.braviro.mobile.score.viewmodel.qiuba.QiubaUserRankVM
import com.braviro.mobile.score.viewmodel.qiuba.QiubaUserRankVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The forum's user ranking: a page of the forum tab (QiubaRankFactory) and the body of
 * QiubaUserRankActivity. The list is QiubaUserRankHolder's; the first load starts when the page
 * first shows.
 */
class QiubaUserRankFragment : BaseFragment() {

    companion object {
        /**
         * Takes no arguments. Each instance gets its own view model.
         */
        fun newInstance() = QiubaUserRankFragment()
    }

    private lateinit var viewModel: QiubaUserRankVM
    private var viewHolder: QiubaUserRankHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragment scope, so the forum tab's page and the activity's page each hold a separate
        // ranking.
        viewModel = ViewModelProvider(this, QiubaUserRankVMFactory(requireActivity().application))
                .get(QiubaUserRankVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val holder = QiubaUserRankHolder(inflater, container, viewLifecycleOwner)
        holder.viewModel = viewModel
        viewHolder = holder
        // The holder's observers use viewLifecycleOwner, so they end with this view.
        return holder.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())
    }

    override fun onLazyLoad() {
        // Plays a pull that fires the holder's refresh listener. Does nothing when there is no
        // view.
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.autoRefresh()
    }

    override fun onDestroyView() {
        // The view model outlives the view, so the holder's reference to it is cleared first.
        viewHolder?.viewModel = null
        viewHolder = null
        super.onDestroyView()
    }

    fun scrollToTop() {
        // Jumps to the first row without animation, and does nothing without a view.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(0)
    }
}
