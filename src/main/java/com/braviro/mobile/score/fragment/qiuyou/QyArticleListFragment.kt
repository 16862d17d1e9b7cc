/*
 * Shows a paged list of articles for one group, fetched over the network into a ScoreParser whose
 * matches list the adapter reads directly. setupList wires the adapter and the refresh and
 * load-more listeners, then starts a refresh. Each request carries the tag "refresh" or
 * "loadMore"; share() receives the reply by that tag, parses it, saves the newest updateTime for
 * the group after a refresh, and ends the list's loading state. EventBus events for a published
 * article, or for a stick change in this group, set needRefresh so that the next pull waits one
 * second. The subscription runs from onCreate to onDestroy, and onDestroy also drops pending
 * delayed refreshes.
 */
package com.braviro.mobile.score.fragment.qiuyou

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuyou.QyArticleListAdapter
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.rrorg.egggg.ScoreParser
import com.braviro.mobile.score.fragment.BaseLRecycleViewFragment
import com.braviro.mobile.score.interfaces.OnTagClickListener as TagClickListener
import com.braviro.mobile.score.model.event.ArticlePublishEvent as PublishEvent
import com.braviro.mobile.score.model.event.article.QyArticleGroupStickEvent as GroupStickEvent
import com.braviro.mobile.score.model.qiuyou.QyArticleModel
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.network.ErrorCodes
import com.braviro.mobile.score.view.holder.my.PageState
import com.braviro.mobile.score.widget.refresh.LRecyclerNoDataHeaderView
import android.win007.com.webchat.ChatDao
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//帖子列表
class QyArticleListFragment : BaseLRecycleViewFragment(), TagClickListener {
    /**
     * True only between an EventBus-triggered refresh and the delayed request it schedules; the
     * refresh listener clears it once the request is sent.
     */
    private var needRefresh: Boolean = false

    /**
     * Lazy because requireContext throws before the fragment is attached; the first use is in
     * setupList, after the view exists.
     */
    private val articleAdapter by lazy {
        QyArticleListAdapter(requireContext(), this)
    }
    private val dataSource by lazy {
        ScoreParser()
    }
    private val headerView by lazy {
        LRecyclerNoDataHeaderView(requireContext())
    }
    private var groupId: Int = 0
    /**
     * Holds the one-second delayed refresh; onDestroy removes its callbacks, so none runs after
     * the fragment is destroyed.
     */
    private val mainHandler = Handler()

    private fun loadNextPage() {
        // Asks for the page after the parser's current position; for example, position 2 requests
        // page 3, while a refresh always restarts at page 1.
        requestList(dataSource.position + 1, "loadMore")
    }

    private fun refreshData() {
        requestList(1, "refresh")
    }

    private fun requestList(requestPage: Int, mode: String) {
        // The mode string is passed as the request tags, and share() gets it back as requestTag;
        // that is how a reply is matched to refresh or load-more.
        NetRequest(Roles.ContentType.guess, this, 0, mode, mode,
            ApiUrls.getFansInfo16Url(requestPage, groupId)).get()
    }

    //让列表组件完成刷新或加载更多
    private fun finishLoad(pageSize: Int, isNoMore: Boolean, suc: Boolean) {
        // Every caller passes pageSize 0 and isNoMore true; only suc changes, and it is false just
        // for a failed status code.
        recyclerView.refreshComplete(pageSize, isNoMore, suc)
        articleAdapter.notifyDataSetChanged()
    }

    //收到网络请求结果
    override fun share(
        statusCode: String?, alertMsg: String?, resultData: String?, requestType: Int,
        requestTag: String, extendData: String?
    ) {
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData)
        // When the base class has already handled the reply, parsing is skipped, but a list
        // request still ends its loading state so the indicator does not stay up.
        if (isAndResetHandled()) {
            if ("refresh" == requestTag || "loadMore" == requestTag) {
                //刷新，要强制数据加载成功
                finishLoad(0, true, true)
            }
            return
        }
        //帖子列表请求
        if ("refresh" == requestTag || "loadMore" == requestTag) {
            if (ErrorCodes.isSuccessCode(statusCode)) {
                //保存最新的时间
                dataSource.parseResult(resultData, "refresh" == requestTag)
                if ("refresh" == requestTag) {
                    // Takes the largest updateTime among all loaded items; for example, times 100,
                    // 250 and 180 store 250, and an empty list stores nothing. The key holds
                    // groupId, so each group keeps its own value.
                    val latestTime = dataSource.matches.maxByOrNull { it.updateTime }?.updateTime
                    if (latestTime != null) {
                        ChatDao.getInstance()
                            .putSetting("article_latest_time_$groupId", latestTime, false)
                    }
                }
                finishLoad(0, true, true)
            } else {
                showAlertDialog(alertMsg)
                finishLoad(0, true, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val state = savedInstanceState ?: arguments
        if (state != null) {
            groupId = state.getInt("groupId", 0)
        }
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mainHandler.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishArticleSucEvent(event: PublishEvent?) {
        needRefresh = true
        refresh(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQyArticleGroupStickEvent(event: GroupStickEvent) {
        // This runs only for the same group, and only while the list view exists and the page is
        // alive, because the subscription outlives the view until onDestroy.
        if (groupId == event.groupId && recyclerView != null && isPageAlive()) {
            needRefresh = true
            refresh(true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("groupId", groupId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
    }

    fun setupList() {
        // The adapter shares the parser's own list, so results from parseResult appear after
        // finishLoad calls notifyDataSetChanged.
        articleAdapter.setDataListPointer(dataSource.matches)
        val lAdapter = LRecyclerViewAdapter(articleAdapter)
        adapter = lAdapter
        headerView.setNoDataHint(ResUtils.getString(R.string.hasNoMasterArticle))
        recyclerView.setResultHeaderView(headerView)
        setupList(true)
        recyclerView.setOnRefreshListener {
            // After an event, the request is delayed by 1000 ms and rechecked with isPageAlive,
            // since the page may be gone by then.
            if (needRefresh) {
                mainHandler.postDelayed({
                    if (isPageAlive()) {
                        needRefresh = false
                        refreshData()
                    }
                }, 1000)
            } else {
                refreshData()
            }
        }
        recyclerView.setOnLoadMoreListener {
            // Once the parser reports its end, no request is sent; the load-more state is simply
            // closed as successful with no more data.
            if (dataSource.isAtEnd) {
                //已是最后一页数据，不再加载更多
                finishLoad(0, true, true)
            } else {
                loadNextPage()
            }
        }
        refresh(true)
    }

    override fun dispatchTag(item: Any?, clickTag: String?, paras: String?, view: View?) {
        // "tagItem" opens the article with this list's group id, and "tagBtnAvatar" opens the
        // author's profile; other tags and non-article items do nothing.
        if (item != null && item is QyArticleModel) {
            if ("tagItem" == clickTag) {
                navigate(
                    Route.ArticleRoute(
                        item.articleId,
                        groupId
                    )
                )
            } else if ("tagBtnAvatar" == clickTag) {
                navigate(
                    Route.UserProfileParams(
                        item.authorId,
                        PageState.IdleState.value,
                        0
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(groupId: Int): QyArticleListFragment = QyArticleListFragment().apply {
            // onCreate reads this argument, and onSaveInstanceState keeps it across recreation.
            arguments = Bundle().apply { putInt("groupId", groupId) }
        }
    }
}
