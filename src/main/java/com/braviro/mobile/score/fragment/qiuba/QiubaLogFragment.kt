/*
 * Shows a paged list of log entries for one qiubaId, fetched through ThemeHistoryManager.
 * Pull-to-refresh asks for page 1 with the tag "refresh", and load-more asks for the next page
 * with the tag "loadMore". The response comes back through share with that tag, and the fragment
 * has the manager parse the data. The manager keeps the paging state and the data list, and the
 * adapter reads that list. onDataLoaded ends the refresh or load-more state on every outcome.
 */
package com.braviro.mobile.score.fragment.qiuba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuba.QiubaLogAdapter
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.fragment.BaseLRecycleViewFragment
import com.braviro.mobile.score.manager.qiuba.ThemeHistoryManager
import com.braviro.mobile.score.network.ErrorCodes as ResponseCodes
import com.braviro.mobile.score.widget.refresh.LRecyclerNoDataHeaderView

/**
 * 操盘记录
 */
class QiubaLogFragment : BaseLRecycleViewFragment() {

    companion object {
        fun newInstance(qiubaId: Int): Fragment {
            val fragment = QiubaLogFragment()
            val args = Bundle()
            args.putInt("id", qiubaId)
            fragment.arguments = args
            return fragment
        }
    }

    private var qiubaId = 0
    /**
     * Holds the paging state (currentPage, isLastPage) and the dataList the adapter reads.
     */
    private var logManager: ThemeHistoryManager = ThemeHistoryManager()
    private var adapter3: QiubaLogAdapter? = null

    private fun requestRefresh() {
        loadPage(1, "refresh")
    }

    private fun requestNextPage() {
        // The page number comes from the manager, so a currentPage of 3 requests page 4.
        loadPage(logManager.currentPage + 1, "loadMore")
    }

    private fun setupList() {
        var adapter = QiubaLogAdapter(context)
        adapter3 = adapter
        // The adapter reads the manager's dataList, which parseHistory fills.
        adapter.dataListPointer = logManager.dataList
        setupAdapter(adapter)

        var header = LRecyclerNoDataHeaderView(context?.applicationContext)
        header.setNoNetWorkHint(ResUtils.getString(R.string.refreshresult_nonetwork_pullToRetry))
        // This header shows the no-network hint telling the user to pull to retry.
        recyclerView.setResultHeaderView(header)
        initList()

        recyclerView.setOnRefreshListener {
            requestRefresh()
        }
        recyclerView.setOnLoadMoreListener {
            // On the last page no request is sent; onDataLoaded only closes the load-more state.
            if (logManager.isLastPage()) {
                onDataLoaded(0, true, true)
            } else {
                requestNextPage()
            }
        }
    }

    override fun share(
        statusCode: String,
        alertMsg: String,
        resultData: String,
        requestType: Int,
        requestTag: String,
        extendData: String
    ) {
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData)
        if (!isPageAlive()) {
            return
        }
        // A handled response is not parsed, but list requests still call onDataLoaded so the list
        // leaves its loading state.
        if (isAndResetHandled()) {
            if (requestTag == "refresh" || requestTag == "loadMore") {
                onDataLoaded(0, true, true)
            }
            return
        }
        when (requestTag) {
            "refresh", "loadMore" -> {
                if (ResponseCodes.isSuccess(statusCode)) {
                    //SUCCESS
                    logManager.parseHistory(resultData, "refresh" == requestTag)
                    onDataLoaded(0, true, true)
                } else {
                    // A failed request also ends the loading state, then shows the server's
                    // alertMsg.
                    onDataLoaded(0, true, true)
                    showToast(alertMsg)
                }
            }
        }
    }

    fun loadPage(requestPage: Int, mode: String) {
        // Requests are skipped once the page is no longer alive.
        if (!isPageAlive()) {
            return
        }
        logManager.requestHistory(qiubaId, requestPage, mode, this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments, and both use the key "id"; if neither exists, qiubaId
        // stays 0.
        val bundle = savedInstanceState ?: arguments
        bundle?.let {
            qiubaId = it.getInt("id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Stores the inflater in the base class's field.
        this.inflater = inflater
        return inflater.inflate(R.layout.qiuba_log_layout, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("id", qiubaId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_title).text = ResUtils.getString(R.string.bar_latest_manager_log)
        // setupList runs after the view exists because it uses recyclerView.
        setupList()
    }

}
