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
import com.braviro.mobile.score.view.holder.qiuba.QiubaMyFollowTopicHolder
import com.braviro.mobile.score.viewmodel.qiuba.QiubaMyFollowTopicVM
import com.braviro.mobile.score.viewmodel.qiuba.QiubaMyFollowTopicVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.createTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The topics of the users the reader follows: the forum tab's follow page.
 */
class QiubaMyFollowTopicFragment : BaseFragment(), ViewModelOwner<QiubaMyFollowTopicVM> {

    override lateinit var viewModel: QiubaMyFollowTopicVM

    private lateinit var viewHolder: QiubaMyFollowTopicHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, QiubaMyFollowTopicVMFactory(requireActivity().application))
            .get(QiubaMyFollowTopicVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewHolder = QiubaMyFollowTopicHolder(LayoutInflater.from(context), container, viewLifecycleOwner)
        viewHolder.viewModel = viewModel
        return viewHolder.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, createTipsObserver())
        viewModel.dialogEvent().observe(viewLifecycleOwner, dialogObserver)
        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    /** The forum tab's reselect: back to the first row and reload. */
    fun scrollToTop() {
        viewHolder.rootView.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
        viewHolder.rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }
}
