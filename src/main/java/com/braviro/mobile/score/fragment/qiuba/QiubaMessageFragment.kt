/*
 * Shows the review list of pending user messages for one bar and lets the user pass or reject them
 * one at a time or all at once. QiubaListManager owns the paging state and the item list, and the
 * adapter is pointed at that same list. Every request goes through listManager with a tag and
 * comes back to share(), which branches on the tag. "refresh" and "loadMore" parse pages,
 * singleOperate removes one user, and batchOperate clears the list. A row menu tap arrives in
 * dispatchTag and opens a single-choice dialog, and the choice comes back in onItemSelected, which
 * sends the single request.
 */
package com.braviro.mobile.score.fragment.qiuba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.github.jdsjlzx.interfaces.OnLoadMoreListener
import com.github.jdsjlzx.interfaces.OnRefreshListener
import com.github.jdsjlzx.view.AbstractResultHeader
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuba.QiubaMessageAdapter
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.fragment.BaseLRecycleViewFragment
import com.braviro.mobile.score.interfaces.OnTagClickListener as TagClickListener
import com.braviro.mobile.score.manager.qiuba.QiubaListManager
import com.braviro.mobile.score.model.other.OptionItem as MenuItem
import com.braviro.mobile.score.model.qiuba.UserMessage
import com.braviro.mobile.score.network.ErrorCodes as NetworkHelper
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.view.holder.my.PageState
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog
import com.braviro.mobile.score.widget.refresh.LRecyclerNoDataHeaderView

/**
 * 审核列表
 */
class QiubaMessageFragment : BaseLRecycleViewFragment(),
        View.OnClickListener, TagClickListener, SimpleDialogBuilder.ItemClickListener {
    private var messageAdapter: QiubaMessageAdapter? = null
    private var qiubaId = 0

    private var tv_pass: TextView? = null
    private var tv_reject: TextView? = null
    private var listManager = QiubaListManager()
    /**
     * Rebuilt by buildMenuItems before each dialog. onItemSelected indexes it by the dialog
     * position, so the order must match what was shown.
     */
    private val menuItemList: MutableList<MenuItem> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = savedInstanceState ?: arguments
        bundle?.let {
            qiubaId = it.getInt("id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflater is stored on the base class field before the layout is inflated.
        this.inflater = inflater
        return inflater.inflate(R.layout.qiuba_message_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tv_pass = view.findViewById(R.id.tv_pass)
        tv_reject = view.findViewById(R.id.tv_reject)
        setupViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("id", qiubaId)
    }

    private fun requestRefresh() {
        // Page 1 with the "refresh" tag. In share(), parseResult gets true only for this tag.
        requestList(1, "refresh")
    }

    private fun requestLoadMore() {
        // The next page is computed from the manager's current page. For example, currentPage 2
        // requests page 3.
        requestList(listManager.currentPage + 1, "loadMore")
    }

    fun requestList(requestPage: Int, mode: String) {
        if (!isPageAlive()) {
            return
        }
        listManager!!.requestMessages(qiubaId, requestPage, mode, this)
    }

    private fun batchOperate(operateType: Int) {
        // With nothing listed, no request is sent and no loading indicator is shown.
        if (listManager!!.items.isEmpty()) {
            return
        }
        showLoading()
        // operateType is 6 for pass and 7 for reject, as set in onClick. The batch tag routes the
        // reply to the branch in share() that clears the list.
        listManager!!.requestSyncAll(qiubaId, operateType, batchOperateTag, this)
    }

    private fun buildMenuItems() {
        menuItemList.clear()
        // The values "6" and "7" are the same codes the batch buttons use. onItemSelected parses
        // them back to Int.
        menuItemList.add(MenuItem(4, "6", "通过验证"))
        menuItemList.add(MenuItem(4, "7", "拒绝"))
    }

    private fun setupViews() {
        if (tv_pass != null) {
            tv_pass!!.setOnClickListener(this)
        }
        if (tv_reject != null) {
            tv_reject!!.setOnClickListener(this)
        }
        messageAdapter = QiubaMessageAdapter(context, this)
        if (messageAdapter != null) {
            // The adapter shares the manager's list, so parseResult, removeUser and clear show up
            // after the matching notify call without copying.
            messageAdapter!!.setDataListPointer(listManager!!.items)
            setupAdapter(messageAdapter!!)
            //暂无数据和网络错误时显示
            val headerView: AbstractResultHeader = LRecyclerNoDataHeaderView(context?.applicationContext)
            headerView.setNoNetWorkHint(ResUtils.getString(R.string.refreshresult_nonetwork_pullToRetry))
            recyclerView.setResultHeaderView(headerView)
            initList()
        }
        recyclerView.setOnRefreshListener(OnRefreshListener { requestRefresh() })
        recyclerView.setOnLoadMoreListener(OnLoadMoreListener {
            // On the last page no request is sent. onDataLoaded only ends the load-more state.
            if (listManager!!.isLastPage()) {
                onDataLoaded(0, true, true)
            } else {
                requestLoadMore()
            }
        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_pass -> batchOperate(6)
            R.id.tv_reject -> batchOperate(7)
        }
    }

    companion object {
        /**
         * These tags tell the two operation replies apart in share(). singleOperateTag also marks
         * the dialog opened in dispatchTag.
         */
        private const val batchOperateTag = "batchOperate"
        private const val singleOperateTag = "singleOperate"

        fun newInstance(qiubaId: Int): Fragment {
            val fragment = QiubaMessageFragment()
            val argument = Bundle()
            argument.putInt("id", qiubaId)
            fragment.arguments = argument
            return fragment
        }
    }

    override fun onItemSelected(dialog: TaggedDialog, parent: AdapterView<*>, view: View, position: Int, id: Long) {
        dialog.dismiss()
        val operateType: String = when (dialog.tag) {
            // The position picks from menuItemList as last built. For example, position 1 gives
            // "7" (reject).
            singleOperateTag -> menuItemList[position].value
            else -> "0"
        }
        // clickItem is the UserMessage passed to showSingleChoice in dispatchTag.
        val itemModel = dialog.clickItem as UserMessage
        showLoading()
        // The reply comes back to share() under singleOperateTag, where extendData is parsed as
        // the id passed to removeUser.
        listManager!!.requestSync(qiubaId, itemModel.baseUser.id, CommonUtils.parseIntOrZero(operateType), singleOperateTag, this)
    }

    override fun share(statusCode: String, alertMsg: String, resultData: String, requestType: Int, requestTag: String, extendData: String) {
        // !!!主动调用基类方法，处理一些必须事务!!!
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData)
        // Replies that arrive after the page is gone are dropped after the base class has run.
        if (!isPageAlive()) {
            return
        }
        // When the base class reports the reply as handled, list loads only end their loading
        // state and nothing else runs.
        if (isAndResetHandled()) {
            when (requestTag) {
                "refresh", "loadMore" -> onDataLoaded(0, true, true)
            }
            return
        }
        when (requestTag) {
            "refresh", "loadMore" -> {
                if (NetworkHelper.isSuccess(statusCode)) {
                    listManager!!.parseResult(resultData, "refresh" == requestTag)
                    onDataLoaded(0, true, true)
                } else {
                    // The loading state is ended on failure too, so the refresh or load-more
                    // indicator stops before the alert.
                    onDataLoaded(0, true, true)
                    showAlertDialog(alertMsg)
                }
            }
            singleOperateTag -> {
                if (NetworkHelper.isSuccess(statusCode)) {
                    val removeIndex = listManager!!.removeUser(CommonUtils.parseIntOrZero(extendData))
                    // A negative index means the user was not in the list, so there is no adapter
                    // change.
                    if (removeIndex > -1) {
                        messageAdapter?.notifyItemRemoved(removeIndex)
                    }
                }
                // The alert shows on both success and failure.
                showAlertDialog(alertMsg)
            }
            batchOperateTag -> {
                if (NetworkHelper.isSuccess(statusCode)) {
                    // Clearing the shared list empties the adapter's data, and
                    // notifyDataSetChanged redraws it.
                    listManager!!.items.clear()
                    messageAdapter?.notifyDataSetChanged()
                }
                showAlertDialog(alertMsg)
            }
        }
    }

    override fun dispatchTag(model: Any?, tag: String, value: String, view: View?) {
        if (model == null) {
            return
        }
        when (tag) {
            "tagItem" -> {
                // For "tagItem", the model is an Int user id, not a UserMessage.
                navigate(Route.UserProfile(model as Int, PageState.IdleState.value))
            }
            "tagBtnMenu" -> {
                val itemModel = model as UserMessage
                buildMenuItems()

                // This fragment is the listener and itemModel travels as the dialog's clickItem,
                // which onItemSelected reads back.
                CommonUtils.showSingleChoice(
                        this@QiubaMessageFragment,
                        activity,
                        "",
                        menuItemList,
                        -1,
                        singleOperateTag,
                        itemModel)
            }
        }
    }
}
