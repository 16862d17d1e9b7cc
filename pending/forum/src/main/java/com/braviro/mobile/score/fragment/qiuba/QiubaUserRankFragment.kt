package com.braviro.mobile.score.fragment.qiuba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.view.holder.qiuba.QiubaUserRankHolder
import com.braviro.mobile.score.viewmodel.qiuba.QiubaUserRankVM
import com.braviro.mobile.score.viewmodel.qiuba.QiubaUserRankVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.createTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The forum's user ranking: the rank page of the forum tab and the body of QiubaUserRankActivity.
 */
class QiubaUserRankFragment : BaseFragment(), ViewModelOwner<QiubaUserRankVM> {

    override lateinit var viewModel: QiubaUserRankVM

    private lateinit var viewHolder: QiubaUserRankHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, QiubaUserRankVMFactory(requireActivity().application))
            .get(QiubaUserRankVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewHolder = QiubaUserRankHolder(LayoutInflater.from(context), container, viewLifecycleOwner)
        viewHolder.viewModel = viewModel
        return viewHolder.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, createTipsObserver())
        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    /** The forum tab's reselect: back to the first row and reload. */
    fun scrollToTop() {
        viewHolder.view.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
        viewHolder.view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    companion object {
        fun newInstance() = QiubaUserRankFragment()
    }
}
