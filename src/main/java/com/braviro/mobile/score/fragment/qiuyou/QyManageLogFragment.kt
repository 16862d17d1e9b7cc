/*
 * Shows a paged list of log entries for one group, whose id arrives under the "id" key in the
 * fragment arguments or saved state. onCreate reads that id first, and onViewCreated then builds
 * the list and starts the first load. Page requests go through dataModel.requestGroupGuess with
 * this fragment as the callback. Replies come back to share, tagged "refresh" or "loadMore". A
 * successful reply is loaded into dataModel, whose items list the adapter was handed at setup, and
 * every list-tagged reply ends with onDataLoaded.
 */
package com.braviro.mobile.score.fragment.qiuyou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.github.jdsjlzx.interfaces.OnLoadMoreListener
import com.github.jdsjlzx.interfaces.OnRefreshListener
import com.github.jdsjlzx.view.AbstractResultHeader
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuyou.QyManageLogAdapter
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.fragment.BaseLRecycleViewFragment
import com.braviro.mobile.score.rrorg.egggg.NameContentTimeCache as ManageLogModel
import com.braviro.mobile.score.network.ErrorCodes as ResponseCodes
import com.braviro.mobile.score.widget.refresh.LRecyclerNoDataHeaderView

class QyManageLogFragment : BaseLRecycleViewFragment() {
    private var logAdapter: QyManageLogAdapter? = null
    /**
     * Stays 0 when neither saved state nor arguments carry an "id" entry.
     */
    private var groupId = 0
    private var dataModel = ManageLogModel()
    /**
     * Always asks for page 1, with the "refresh" tag that later tells share to pass true to
     * loadItems.
     */
    private fun refresh() {
        loadData(1, "refresh")
    }

    /**
     * Asks for the page after the model's current one; with currentPage 3 this requests page 4.
     */
    private fun loadMore() {
        loadData(dataModel.currentPage + 1, "loadMore")
    }

    /**
     * The mode string travels with the request as its tag, and share switches on it. Nothing is
     * sent once the page is no longer alive.
     */
    fun loadData(requestPage: Int, mode: String) {
        if (!isPageAlive()) {
            return
        }
        dataModel.requestGroupGuess(
            groupId, requestPage,
            mode, this
        )
    }

    private fun setupList() {
        logAdapter = QyManageLogAdapter(context)
        if (logAdapter != null) {
            // The adapter gets dataModel.items here only; later loads never hand it a new list.
            logAdapter!!.setDataListPointer(dataModel.items)
            setupAdapter(logAdapter)
            val headerView: AbstractResultHeader = LRecyclerNoDataHeaderView(context?.applicationContext)
            headerView.setNoNetWorkHint(
                ResUtils.getString(R.string.refreshresult_nonetwork_pullToRetry)
            )
            recyclerView.setResultHeaderView(headerView)
            setupList(true)
        }
        recyclerView.setOnRefreshListener(
            object : OnRefreshListener {
                override fun onRefresh() {
                    this@QyManageLogFragment.refresh()
                }
            })
        recyclerView.setOnLoadMoreListener(
            object : OnLoadMoreListener {
                override fun onLoadMore() {
                    // On the last page no request is sent, and onDataLoaded is called at once with
                    // the same arguments used after a reply.
                    if (dataModel.isLastPage()) {
                        onDataLoaded(0, true, true)
                    } else {
                        this@QyManageLogFragment.loadMore()
                    }
                }
            })
        loadInitialData()
    }

    override fun share(
        statusCode: String,
        alertMsg: String,
        resultData: String,
        requestType: Int,
        requestTag: String,
        extendData: String
    ) {
        super.share(
            statusCode,
            alertMsg,
            resultData,
            requestType,
            requestTag,
            extendData
        )
        if (!isPageAlive()) {
            return
        }
        // A reply already flagged as handled is not parsed, but list-tagged replies still reach
        // onDataLoaded so every refresh or load-more gets its completion call.
        if (isAndResetHandled()) {
            if ("refresh" == requestTag || "loadMore" == requestTag) {
                onDataLoaded(0, true, true)
            }
            return
        }
        // Tags other than the two list tags are ignored. A failed reply also calls onDataLoaded
        // before showing the server's alert message.
        when (requestTag) {
            "refresh", "loadMore" -> if (ResponseCodes.isSuccessCode(statusCode)) {
                dataModel.loadItems(resultData, "refresh" == requestTag)
                onDataLoaded(0, true, true)
            } else {
                onDataLoaded(0, true, true)
                showToast(alertMsg)
            }
        }
    }

    /**
     * refresh(true) resolves to an inherited overload taking a Boolean, not to the private
     * no-argument refresh above.
     */
    fun loadInitialData() {
        refresh(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is preferred over the arguments bundle; both store the group id under "id".
        var argBundle = savedInstanceState
        if (argBundle == null) {
            argBundle = arguments
        }
        if (argBundle != null) {
            groupId = argBundle.getInt("id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.inflater = inflater
        return inflater.inflate(R.layout.qy_fragment_manage_log, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("id", groupId)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = ResUtils.getString(R.string.qy_latest_manager_log)
        setupList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stores the group id under "id", the key onCreate and onSaveInstanceState use.
     */
    companion object Factory {
        /**
         * 新實例
         * @param groupId 群id
         */
        fun newInstance(groupId: Int): Fragment {
            val fragment: Fragment = QyManageLogFragment()
            val args = Bundle()
            args.putInt("id", groupId)
            fragment.arguments = args
            return fragment
        }
    }
}
