package com.braviro.mobile.score.fragment.qiuba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.view.holder.qiuba.ReplyListHolder
import com.braviro.mobile.score.viewmodel.qiuba.QiubaReplyListVM
import com.braviro.mobile.score.viewmodel.qiuba.QiubaReplyListVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.createTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The replies to the user's topics and comments, the body of QiubaReplyListActivity.
 */
class QiubaReplyListFragment : BaseFragment(), ViewModelOwner<QiubaReplyListVM> {

    override lateinit var viewModel: QiubaReplyListVM

    private lateinit var viewHolder: ReplyListHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), QiubaReplyListVMFactory(requireActivity().application))
            .get(QiubaReplyListVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewHolder = ReplyListHolder(LayoutInflater.from(context), container, viewLifecycleOwner)
        viewHolder.viewModel = viewModel
        return viewHolder.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, createTipsObserver())
        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }
}

/**
 * Makes the body of the reply list screen.
 */
object QiubaReplyListFragmentFactory {
    fun create(): QiubaReplyListFragment = QiubaReplyListFragment()
}
