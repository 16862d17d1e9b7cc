/*
 * Shows the replies list inside QiubaReplyListActivity. The factory makes the fragment, and
 * onCreate takes the view model from the activity's scope and hands that same instance to the
 * activity; onCreateView builds ReplyListHolder on it. Route and tip events are observed for the
 * view's lifetime. The first load runs through the refresh layout in onLazyLoad, and onDestroyView
 * unhooks the holder.
 */
package com.braviro.mobile.score.fragment.qiuba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.qiuba.QiubaReplyListActivity
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.view.holder.qiuba.ReplyListHolder
import com.braviro.mobile.score.viewmodel.qiuba.QiubaReplyListVM
import com.braviro.mobile.score.viewmodel.qiuba.QiubaReplyListVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Makes the page of QiubaReplyListActivity: the replies to the user's comments.
 */
object QiubaReplyListFragmentFactory {
    /**
     * Takes no arguments; the view model needs only the application.
     */
    fun create(): BaseFragment = QiubaReplyListFragment()
}

/**
 * The replies to the user's comments in ReplyListHolder's list, on the activity's QiubaReplyListVM
 * (QiubaReplyListVMFactory); the first load starts when the page first shows.
 */
class QiubaReplyListFragment : BaseFragment() {

    private lateinit var viewModel: QiubaReplyListVM
    private var viewHolder: ReplyListHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope, so the activity and this fragment share one instance. The activity is
        // given it only when it is a QiubaReplyListActivity; any other host is skipped by the as?
        // cast.
        viewModel = ViewModelProvider(requireActivity(), QiubaReplyListVMFactory(requireActivity().application))
                .get(QiubaReplyListVM::class.java)
        (activity as? QiubaReplyListActivity)?.viewModel = viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new holder for each view, whose observers use viewLifecycleOwner.
        val holder = ReplyListHolder(inflater, container, viewLifecycleOwner)
        holder.viewModel = viewModel
        viewHolder = holder
        return holder.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())
    }

    /**
     * Plays a pull so the holder's refresh listener loads the first page. Does nothing when there
     * is no view.
     */
    override fun onLazyLoad() {
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.autoRefresh()
    }

    override fun onDestroyView() {
        // Clears the holder's link to the activity-scoped view model, which outlives this view.
        viewHolder?.viewModel = null
        viewHolder = null
        super.onDestroyView()
    }
}
