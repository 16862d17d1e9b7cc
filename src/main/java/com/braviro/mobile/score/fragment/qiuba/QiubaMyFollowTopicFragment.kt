/*
 * Shows the followed-topics list. The view model is made once per fragment, a holder is built for
 * each view and given that view model, and route and tip events are observed for the view's
 * lifetime. onLazyLoad starts the first load through the refresh layout. onDestroyView unhooks the
 * holder from the view model so that the view model holds no reference to the destroyed view.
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
import com.braviro.mobile.score.view.holder.qiuba.QiubaMyFollowTopicHolder
import com.braviro.mobile.score.viewmodel.qiuba.QiubaMyFollowTopicVM
import com.braviro.mobile.score.viewmodel.qiuba.QiubaMyFollowTopicVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The forum tab's "followed" page (QiubaMyFollowFactory): topics of the users and bars the user
 * follows, in QiubaMyFollowTopicHolder's list; the first load starts when the page first shows.
 */
class QiubaMyFollowTopicFragment : BaseFragment() {

    private lateinit var viewModel: QiubaMyFollowTopicVM
    /**
     * Nullable because it exists only between onCreateView and onDestroyView.
     */
    private var viewHolder: QiubaMyFollowTopicHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same instance serves every view the fragment creates.
        viewModel = ViewModelProvider(this, QiubaMyFollowTopicVMFactory(requireActivity().application))
                .get(QiubaMyFollowTopicVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Observers inside the holder use viewLifecycleOwner, so they end with this view.
        val holder = QiubaMyFollowTopicHolder(inflater, container, viewLifecycleOwner)
        holder.viewModel = viewModel
        viewHolder = holder
        return holder.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle, so a rebuilt view does not add duplicate observers.
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())
    }

    override fun onLazyLoad() {
        // With no view this does nothing; otherwise it plays a pull, which fires the refresh
        // listener the holder set.
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.autoRefresh()
    }

    override fun onDestroyView() {
        // Clears the link before the view goes, so the view model keeps no path back to the
        // destroyed holder.
        viewHolder?.viewModel = null
        viewHolder = null
        super.onDestroyView()
    }

    fun scrollToTop() {
        // Jumps straight to the first row without animation. Does nothing when there is no view.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(0)
    }
}
