/*
 * Binds the topic-detail layout to a view model that can be swapped at any time. The layout is
 * inflated and its click, refresh and scroll listeners are wired once in init. The view model's
 * LiveData values then flow into the list adapter, the sticky sort bar and the bottom bar.
 * Assigning viewModel detaches all observers from the old instance and attaches them to the new
 * one, scoped to the given LifecycleOwner. Listeners read viewModel only when an event fires, so
 * clicks made before a model is set do nothing.
 */
package com.braviro.mobile.score.view.holder.qiuba

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setViewVisible
import com.flyco.tablayout.widget.MsgView
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuba.QiubaTopicDetailAdapter
import com.braviro.mobile.score.extension.view.SmartRefreshHelper
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.model.qiuba.ValueType as FilterType
import com.braviro.mobile.score.model.qiuba.Phase
import com.braviro.mobile.score.model.qiuba.SortType
import com.braviro.mobile.score.view.itemholder.qiuba.renderShowTypeTabs
import com.braviro.mobile.score.view.itemholder.qiuba.renderSortType
import com.braviro.mobile.score.qiuba.viewmodel.TopicDetailViewModel as QiubaTopicDetailVMS
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.properties.Delegates

class QiubaTopicDetailVH(inflater: LayoutInflater, root: ViewGroup?, private val owner: LifecycleOwner) {
    val rootView: View = inflater.inflate(R.layout.qiuba_fragment_topic_detail, root, false)
    private val listAdapter by lazy { QiubaTopicDetailAdapter(owner) }
    /**
     * The observable callback runs after the assignment. Reassigning the same instance skips
     * rewiring, which keeps observers from being registered twice. Assigning null removes all
     * observers and clears the adapter listener.
     */
    var viewModel: QiubaTopicDetailVMS? by Delegates.observable<QiubaTopicDetailVMS?>(null) { _, oldVM, newVM ->
        if (oldVM != newVM) {
            listAdapter.listener = newVM
            if(oldVM != null) unobserveViewModel(oldVM)
            if (newVM != null) {
                addObservers(newVM)
            }
        }
    }
    /**
     * A null list is treated as empty, and the tips view is shown in that case. INVISIBLE rather
     * than GONE keeps the tips view's space in the layout while the list has items.
     */
    private val listObserver = Observer<List<BaseRecyclerItem>> { list ->
        listAdapter.setItems(list ?: emptyList())
        rootView.findViewById<View>(R.id.tips).visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
    }
    private val refreshObserver = Observer<LoadState> { st ->
        val refreshLayout = rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        SmartRefreshHelper.setupStatus(refreshLayout, st)
    }
    private val loadingObserver = Observer<Boolean> { loading ->
        val refreshLayout = rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Load more is enabled only on an explicit true. A null value disables it.
        refreshLayout.setEnableLoadMore(loading ?: false)
    }
    /**
     * This and the following observers look their views up on every emission instead of caching
     * them.
     */
    private val showTypeObserver = Observer<FilterType> { type ->
        val allReply = rootView.findViewById<View>(R.id.cl_stick).findViewById<View>(R.id.cl_all_reply)
        val onlyAuthor = rootView.findViewById<View>(R.id.cl_stick).findViewById<View>(R.id.cl_only_author)
        renderShowTypeTabs(allReply, onlyAuthor, type)
    }
    private val sortObserver = Observer<Phase> { sort ->
        val sortTv = rootView.findViewById<View>(R.id.cl_stick).findViewById<AppCompatTextView>(R.id.tv_sort)
        renderSortType(sortTv, sort)
    }
    private val bottomVisibleObserver = Observer<Boolean> { visible ->
        val bottomViewLayout = rootView.findViewById<View>(R.id.cl_bottom)
        bottomViewLayout.setViewVisible(visible == true)
    }
    /**
     * The praise count text is driven by vm.pageIndex (see addObservers). A null value clears the
     * text.
     */
    private val praiseCountObserver = Observer<Int> {tv ->
        val bottomViewLayout = rootView.findViewById<View>(R.id.cl_bottom)
        val tvPraiseCount = bottomViewLayout.findViewById<AppCompatTextView>(R.id.tv_praise_count)
        tvPraiseCount.text = tv?.toString()
    }

    private val commentCountObserver = Observer<Int> {tv ->
        val bottomViewLayout = rootView.findViewById<View>(R.id.cl_bottom)
        val tvCommentCount = bottomViewLayout.findViewById<AppCompatTextView>(R.id.tv_comment_count)
        tvCommentCount.text = tv?.toString()
    }

    /**
     * The share count text is driven by vm.viewCount.
     */
    private val shareCountObserver = Observer<Int> {tv ->
        val bottomViewLayout = rootView.findViewById<View>(R.id.cl_bottom)
        val tvShareCount = bottomViewLayout.findViewById<AppCompatTextView>(R.id.tv_share_count)
        tvShareCount.text = tv?.toString()
    }
    /**
     * With true, the badge shows and the share count is hidden. With false, the badge is hidden
     * and the share count shows. With null, both are hidden, because null falls back to false for
     * the badge but is not equal to false for the share count.
     */
    private val prizeObserver = Observer<Boolean> {prizeVisible ->
        val msgView = rootView.findViewById<MsgView>(R.id.mv_prize)
        msgView.setViewVisible(prizeVisible ?: false)
        val bottomViewLayout = rootView.findViewById<View>(R.id.cl_bottom)
        val tvShareCount = bottomViewLayout.findViewById<AppCompatTextView>(R.id.tv_share_count)
        tvShareCount.visibility = if(prizeVisible == false) View.VISIBLE else View.INVISIBLE

    }

    /**
     * Driven by vm.likeCount and used as an adapter position, so negative values are ignored. The
     * SortType.SortTypeOne payload lets the adapter do a partial rebind instead of a full one.
     */
    private val itemChangedObserver = Observer<Int> { tv ->
        if(tv>=0)listAdapter.notifyItemChanged(tv, SortType.SortTypeOne)
    }

    init {
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.initNormal(false)
        recyclerView.adapter = listAdapter
        rootView.findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager

                if (layoutManager != null) {
                    // No view model, or a sortIndex of -1, keeps the sticky bar hidden. For
                    // example, with sortIndex 3, a first visible item of 2 gives INVISIBLE and a
                    // first visible item of 3 gives VISIBLE.
                    val sortIndex = viewModel?.sortIndex ?: -1
                    // 获取第一个可见的itemPosition
                    val firstItemPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val sortVisibility =
                        if (sortIndex != -1 && firstItemPosition >= sortIndex) View.VISIBLE else View.INVISIBLE
                    val stickView = rootView.findViewById<View>(R.id.cl_stick)
                    // Visibility is written only when it changes, so the frequent scroll callbacks
                    // do not trigger redundant layout passes.
                    if(stickView.visibility != sortVisibility){
                        rootView.findViewById<View>(R.id.cl_stick).visibility = sortVisibility
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }
        })

        val refreshLayout = rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Pull-to-refresh calls loadData, while load more calls onResume.
        refreshLayout.setOnRefreshListener { viewModel?.loadData() }
        refreshLayout.setOnLoadMoreListener { viewModel?.onResume() }
        // Load more starts disabled until loadMoreEnabled emits true.
        refreshLayout.setEnableLoadMore(false)
        // stickmaker
        val stickView = rootView.findViewById<View>(R.id.cl_stick)
        val allReply = stickView.findViewById<View>(R.id.cl_all_reply)
        allReply.findViewById<AppCompatTextView>(R.id.tv_title).setText(R.string.qiuba_all_reply)
        val onlyAuthor = stickView.findViewById<View>(R.id.cl_only_author)
        onlyAuthor.findViewById<AppCompatTextView>(R.id.tv_title).setText(R.string.qiuba_only_owner)
        // The tabs only forward the selection to the view model. Their highlighted state changes
        // later, through showTypeObserver, when filterType emits.
        allReply.setOnClickListener { viewModel?.selectDefaultSort() }
        onlyAuthor.setOnClickListener { viewModel?.selectOrderByPraise() }
        // The view context is passed so the view model can show its sort dialog.
        stickView.findViewById<AppCompatTextView>(R.id.tv_sort).setOnClickListener { viewModel?.showSortDialog(stickView.context) }
        // bottomLayer
        val bottomViewLayout = rootView.findViewById<View>(R.id.cl_bottom)
        bottomViewLayout.findViewById<AppCompatTextView>(R.id.tv_publish)
            .setOnClickListener { viewModel?.openReply(bottomViewLayout.context) }
        bottomViewLayout.findViewById<View>(R.id.view_praise).setOnClickListener { viewModel?.togglePraise() }
        bottomViewLayout.findViewById<View>(R.id.view_comment).setOnClickListener { viewModel?.openReply(bottomViewLayout.context) }
        bottomViewLayout.findViewById<View>(R.id.view_share).setOnClickListener { viewModel?.openShare(it.context) }
    }

    /**
     * Every observer is bound to the owner's lifecycle. LiveData delivers its current value once
     * the owner is active, so a newly assigned model's state is rendered without waiting for a
     * change.
     */
    private fun addObservers(vm: QiubaTopicDetailVMS) {
        vm.items.observe(owner, listObserver)
        vm.loadState.observe(owner, refreshObserver)
        vm.loadMoreEnabled.observe(owner, loadingObserver)
        vm.filterType.observe(owner, showTypeObserver)
        vm.sortModel.observe(owner, sortObserver)
        vm.bottomVisible.observe(owner, bottomVisibleObserver)
        vm.pageIndex.observe(owner, praiseCountObserver)
        vm.commentCount.observe(owner, commentCountObserver)
        vm.viewCount.observe(owner, shareCountObserver)
        vm.prizeVisible.observe(owner, prizeObserver)
        vm.likeCount.observe(owner, itemChangedObserver)
    }

    /**
     * Each removal mirrors one registration in addObservers. Any LiveData added there must also be
     * removed here, or a replaced model keeps updating these views.
     */
    private fun unobserveViewModel(vm: QiubaTopicDetailVMS) {
        vm.items.removeObserver(listObserver)
        vm.loadState.removeObserver(refreshObserver)
        vm.loadMoreEnabled.removeObserver(loadingObserver)
        vm.filterType.removeObserver(showTypeObserver)
        vm.sortModel.removeObserver(sortObserver)
        vm.bottomVisible.removeObserver(bottomVisibleObserver)
        vm.pageIndex.removeObserver(praiseCountObserver)
        vm.commentCount.removeObserver(commentCountObserver)
        vm.viewCount.removeObserver(shareCountObserver)
        vm.prizeVisible.removeObserver(prizeObserver)
        vm.likeCount.removeObserver(itemChangedObserver)
    }
}
