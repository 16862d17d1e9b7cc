/*
 * Drives a pull-to-refresh ranking list: the view model's rank list, load state and load-more flag
 * flow through three observers into the adapter and refresh layout, while refresh and load-more
 * gestures call back into the view model. Row taps come back from the adapter through dispatchTag
 * and become profile opens or follow toggles. Replacing the view model detaches the old one's
 * observers before attaching the new one's.
 */
package com.braviro.mobile.score.view.holder.vcai

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.vcai.VCaiRankAdapter
import com.braviro.mobile.score.main.vcai.VCaiRankContract as FollowListViewModel
import com.braviro.mobile.score.extension.view.SmartRefreshHelper
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.OnTagClickListener as TagClickHandler
import com.braviro.mobile.score.model.match.ViewpointItem
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.properties.Delegates

class VCaiRankHolder(rankType: Int, inflater: LayoutInflater, root: ViewGroup?, private val lifecycleOwner: LifecycleOwner) : TagClickHandler {

    val view: View = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)

    /**
     * The adapter is given this holder as its click handler, so its row and button taps arrive in
     * dispatchTag.
     */
    private val adapter: VCaiRankAdapter = VCaiRankAdapter(this, rankType)

    /**
     * Detaching from the old model first stops a replaced model from still pushing items or load
     * states into this list; setting null only detaches.
     */
    var viewModel: FollowListViewModel? by Delegates.observable(null as FollowListViewModel?) { _, old, new ->
        if (old != new) {
            old?.let { unobserve(it) }
            new?.let { observeViewModel(it) }
        }
    }

    init {
        with(view.findViewById<RecyclerView>(R.id.recyclerView)) {
            val decor = DividerDecoration.Builder(context)
                    .setDividerHeight(R.dimen.divider_normal)
                    .setLineColorAttr(R.color.line_normal)
                    .build()
            addItemDecoration(decor)
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = this@VCaiRankHolder.adapter
        }
        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
            // Gestures read viewModel at the moment they fire, so with no model assigned they call
            // nothing.
            setOnRefreshListener { viewModel?.refresh() }
            setOnLoadMoreListener { viewModel?.loadMore() }
        }
    }

    private fun observeViewModel(viewModel: FollowListViewModel) {
        with(viewModel) {
            // The same observer instances are registered here and removed in unobserve, which is
            // what lets removeObserver match them.
            getRankList().observe(lifecycleOwner, itemsObserver)
            loadState.observe(lifecycleOwner, refreshStateObserver)
            loadMoreEnabled.observe(lifecycleOwner, loadMoreEnabledObserver)
        }
    }

    private fun unobserve(viewModel: FollowListViewModel) {
        with(viewModel) {
            getRankList().removeObserver(itemsObserver)
            loadState.removeObserver(refreshStateObserver)
            loadMoreEnabled.removeObserver(loadMoreEnabledObserver)
        }
    }

    private val itemsObserver = Observer<ArrayList<ViewpointItem>> {
        // A null list clears the adapter instead of leaving stale rows.
        adapter.setItems(it ?: emptyList())
    }

    private val refreshStateObserver = Observer<LoadState> {
        val refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        SmartRefreshHelper.setupLoadState(refreshLayout, it)
    }

    private val loadMoreEnabledObserver = Observer<Boolean> {
        // A null flag leaves load-more enabled.
        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(it ?: true)
    }

    override fun dispatchTag(item: Any?, clickTag: String?, paras: String?, view: View?) {
        when (clickTag) {
            "tagItem" -> {
                viewModel?.openUserProfile((item as ViewpointItem).baseUser.id)
            }

            "tagBtnFollow" -> {
                viewModel?.let {
                    val model = item as ViewpointItem
                    // Sends the opposite of the current state, e.g. follow = true asks to unfollow
                    // that user; click tags other than these two are ignored.
                    it.setFollow(model.baseUser.id, !model.follow)
                }
            }
        }
    }
}
