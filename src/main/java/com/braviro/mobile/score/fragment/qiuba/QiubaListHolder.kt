/*
 * Builds the forum list view and binds it to a QiubaListViewModel. The constructor inflates the
 * layout and wires up the RecyclerView. setViewModel then links the pull and push gestures to
 * reloadData and loadMore, and mirrors the view model's items, load state, load-more switch and
 * empty flag into the widgets. Call setViewModel once after construction, because each call adds
 * another set of listeners and observers.
 */
package com.braviro.mobile.score.fragment.qiuba

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuba.FenXiQiuBaAdapter
import com.braviro.mobile.score.extension.view.setupStatus
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.model.qiuba.QiubaItemBase
import com.braviro.mobile.score.rrod.Route
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The view of a match forum list (FenXiQiuBa): the shared refresh layout, one qiuba_fenxi_item row
 * per topic (FenXiQiuBaAdapter); a pull reloads the list, a push at the end loads the next page.
 */
class QiubaListHolder(inflater: LayoutInflater, root: ViewGroup?, private val owner: LifecycleOwner) {

    private val view: View = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)
    private val refreshLayout: SmartRefreshLayout = view.findViewById(R.id.refreshLayout)
    /**
     * Null until setViewModel is called, so a row tapped before then opens nothing.
     */
    private var viewModel: QiubaListViewModel? = null

    // A tapped row opens its topic.
    private val adapter = FenXiQiuBaAdapter(FollowListener { item, _, _ ->
        val post = (item as QiubaItemBase.QiubaDataItem).data
        // The cast expects every row to be a QiubaDataItem. topicId is kept as text on the post
        // and turned back into the route's Int here.
        viewModel?.navigate(Route.TopicDetail(post.topicId.toInt()))
    })

    init {
        view.findViewById<RecyclerView>(R.id.recyclerView).also {
            it.layoutManager = LinearLayoutManager(view.context)
            it.adapter = adapter
        }
        // Pushing for more stays off until the view model reports that there is a next page.
        refreshLayout.setEnableLoadMore(false)
    }

    fun getView(): View = view

    fun setViewModel(viewModel: QiubaListViewModel) {
        this.viewModel = viewModel
        refreshLayout.setOnRefreshListener { viewModel.reloadData() }
        refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
        // A null list shows as an empty list rather than leaving the old rows in place.
        viewModel.items.observe(owner) { adapter.setDataListPointer(it.orEmpty()) }
        viewModel.loadState.observe(owner) { refreshLayout.setupStatus(it) }
        // A null value leaves the current setting unchanged.
        viewModel.loadMoreEnabled.observe(owner) { if (it != null) refreshLayout.setEnableLoadMore(it) }
        // When hidden, the tips view goes INVISIBLE, so it keeps its space in the layout.
        viewModel.emptyVisible.observe(owner) { view.findViewById<View>(R.id.tips).visibility = if (it == true) View.VISIBLE else View.INVISIBLE }
    }
}
