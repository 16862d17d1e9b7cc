package com.braviro.mobile.score.fragment.qiuba

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.extension.view.setupStatus
import com.braviro.mobile.score.model.qiuba.QiubaItemBase
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The view of a match forum list (FenXiQiuBa): the shared refresh layout, one qiuba_fenxi_item row
 * per topic; a pull reloads the list, a push at the end loads the next page.
 */
class QiubaListHolder(inflater: LayoutInflater, root: ViewGroup?, private val owner: LifecycleOwner) {

    private val view: View = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)
    private val refreshLayout: SmartRefreshLayout = view.findViewById(R.id.refreshLayout)
    private val adapter = PostAdapter()

    init {
        view.findViewById<RecyclerView>(R.id.recyclerView).also {
            it.layoutManager = LinearLayoutManager(view.context)
            it.adapter = adapter
        }
        refreshLayout.setEnableLoadMore(false)
    }

    fun getView(): View = view

    fun setViewModel(viewModel: QiubaListViewModel) {
        refreshLayout.setOnRefreshListener { viewModel.reloadData() }
        refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
        viewModel.items.observe(owner) { adapter.update(it.orEmpty()) }
        viewModel.loadState.observe(owner) { refreshLayout.setupStatus(it) }
        viewModel.loadMoreEnabled.observe(owner) { if (it != null) refreshLayout.setEnableLoadMore(it) }
    }

    private class PostAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var rows: List<QiubaItemBase> = emptyList()

        fun update(list: List<QiubaItemBase>) {
            rows = list
            notifyDataSetChanged()
        }

        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.qiuba_fenxi_item, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val post = (rows[position] as? QiubaItemBase.QiubaDataItem)?.data ?: return
            holder.itemView.run {
                findViewById<TextView>(R.id.tv_title).text = post.title
                findViewById<TextView>(R.id.tv_name).text = post.userName
                findViewById<TextView>(R.id.tv_time).text = post.createdTime
                findViewById<TextView>(R.id.tv_publish).text = post.pubName
                findViewById<TextView>(R.id.tv_view_count).text = post.viewCount.toString()
            }
        }
    }
}
