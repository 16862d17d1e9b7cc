/*
 * Lists a bar's members and lets the owner act on one of them. ThemeListManager holds the member
 * list and sends the page and operation requests. Their answers come back through share, tagged
 * refresh, loadMore or memberOperate. Tapping a member's menu button builds menuItemList from that
 * member's role and posting state and shows it as a single-choice dialog; the chosen entry's value
 * is sent as the operation code. On a successful answer, applyOperate changes the list in place
 * and the adapter is redrawn.
 */
package com.braviro.mobile.score.fragment.qiuba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import com.github.jdsjlzx.interfaces.OnLoadMoreListener
import com.github.jdsjlzx.interfaces.OnRefreshListener
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuba.QiubaMemberAdapter
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.fragment.BaseLRecycleViewFragment
import com.braviro.mobile.score.interfaces.OnTagClickListener
import com.braviro.mobile.score.manager.qiuba.ThemeListManager
import com.braviro.mobile.score.model.other.OptionItem as MenuItem
import com.braviro.mobile.score.model.qiuba.QiubaUserItem
import com.braviro.mobile.score.model.qiuba.StatusType
import com.braviro.mobile.score.network.ErrorCodes
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.view.holder.my.PageState
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog
import com.braviro.mobile.score.widget.refresh.LRecyclerNoDataHeaderView

/**
 * A bar's members grouped by role (QiubaMemberActivity): the owner opens a menu on a member to set
 * or cancel the vice owner and the verified analyst, to forbid or allow posting, or to remove the
 * member; the server's answer is applied to the list by ThemeListManager.applyOperate.
 */
class QiubaMemberFragment : BaseLRecycleViewFragment(), OnTagClickListener, SimpleDialogBuilder.ItemClickListener {

    /**
     * The bar's id, 0 until onCreate reads it.
     */
    private var qiubaId = 0
    /**
     * The viewing user's role, passed to the adapter. It is StatusTypeThree when none was given.
     */
    private var role = StatusType.StatusTypeThree.value
    /**
     * Holds the member list that the adapter is given, and the paging state that load more reads.
     */
    private val listManager = ThemeListManager()
    private var memberAdapter: QiubaMemberAdapter? = null
    /**
     * Rebuilt for each menu. onItemSelected reads the chosen entry back by position, so the list
     * must not change while the dialog is open.
     */
    private val menuItemList: MutableList<MenuItem> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over arguments. Both use the keys that onSaveInstanceState
        // and create write.
        val bundle = savedInstanceState ?: arguments
        bundle?.let {
            qiubaId = it.getInt("id")
            role = it.getInt("single_integer_tag", StatusType.StatusTypeThree.value)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.inflater = inflater
        return inflater.inflate(R.layout.qiuba_member_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = QiubaMemberAdapter(PAGE_TYPE, role, this)
        memberAdapter = adapter
        // The adapter is given the manager's list, which parseThemes and applyOperate later
        // update.
        adapter.setDataListPointer(listManager.themes)
        setupAdapter(adapter)
        val header = LRecyclerNoDataHeaderView(context?.applicationContext)
        header.setNoNetWorkHint(ResUtils.getString(R.string.refreshresult_nonetwork_pullToRetry))
        recyclerView.setResultHeaderView(header)
        initList()
        // A pull asks for page 1 and tags the answer refresh.
        recyclerView.setOnRefreshListener(OnRefreshListener { requestList(1, "refresh") })
        recyclerView.setOnLoadMoreListener(OnLoadMoreListener {
            // On the last page no request is sent; onDataLoaded only ends the load-more state.
            if (listManager.isLastPage()) {
                onDataLoaded(0, true, true)
            } else {
                requestList(listManager.currentPage + 1, "loadMore")
            }
        })
        // The list asks for its first page once it is set up (BaseLRecycleViewFragment).
        refresh(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("id", qiubaId)
        outState.putInt("single_integer_tag", role)
    }

    private fun requestList(page: Int, mode: String) {
        // Nothing is sent while the page is not alive.
        if (!isPageAlive()) {
            return
        }
        // The mode is sent as the request tag and comes back as requestTag in share.
        listManager.search(qiubaId, PAGE_TYPE, page, "", mode, this)
    }

    /** The operations the owner may apply to this member, as ThemeListManager.applyOperate reads them. */
    private fun buildMenuItems(item: QiubaUserItem) {
        // Example: a forbidden vice owner gets cancel vice owner (2), allow (4) and remove (5). A
        // plain member who may post gets set vice owner (1), set analyst (8), forbid (3) and
        // remove (5).
        menuItemList.clear()
        // StatusTypeTwo receives the cancel vice owner entry, StatusTypeFive the cancel analyst
        // entry, and every other role both set entries.
        when (item.user.role) {
            StatusType.StatusTypeTwo.value -> menuItemList.add(MenuItem(4, "2", ResUtils.getString(R.string.qiuba_member_cancel_vice_master)))
            StatusType.StatusTypeFive.value -> menuItemList.add(MenuItem(4, "9", ResUtils.getString(R.string.qiuba_member_cancel_analyst)))
            else -> {
                menuItemList.add(MenuItem(4, "1", ResUtils.getString(R.string.qiuba_member_set_vice_master)))
                menuItemList.add(MenuItem(4, "8", ResUtils.getString(R.string.qiuba_member_set_analyst)))
            }
        }
        if (item.isForbidden) {
            menuItemList.add(MenuItem(4, "4", ResUtils.getString(R.string.qiuba_member_allow)))
        } else {
            menuItemList.add(MenuItem(4, "3", ResUtils.getString(R.string.qiuba_member_forbid)))
        }
        menuItemList.add(MenuItem(4, "5", ResUtils.getString(R.string.qiuba_member_remove)))
    }

    /**
     * tagItem carries the member's user id as an Int and opens that profile. tagBtnMenu carries
     * the whole QiubaUserItem. A null model is ignored.
     */
    override fun dispatchTag(model: Any?, tag: String, value: String, view: View?) {
        if (model == null) {
            return
        }
        when (tag) {
            "tagItem" -> navigate(Route.UserProfile(model as Int, PageState.IdleState.value))
            "tagBtnMenu" -> {
                val item = model as QiubaUserItem
                buildMenuItems(item)
                // The member travels with the dialog and comes back as dialog.clickItem in
                // onItemSelected.
                CommonUtils.showSingleChoice(this, activity, "", menuItemList, -1, OPERATE_TAG, item)
            }
        }
    }

    override fun onItemSelected(dialog: TaggedDialog, parent: AdapterView<*>, view: View, position: Int, id: Long) {
        dialog.dismiss()
        val item = dialog.clickItem as QiubaUserItem
        // The entry's value text is the operation code. Text that is not a number gives 0.
        val operate = CommonUtils.parseIntOrZero(menuItemList[position].value)
        showLoading()
        // The request is tagged memberOperate, and its answer comes back with userId^operate in
        // extendData.
        listManager.postUserSetting(qiubaId, item.user.userInfo.id, operate, OPERATE_TAG, this)
    }

    /**
     * Handles every answer ThemeListManager returns for this page, chosen by the request tag.
     */
    override fun share(statusCode: String, alertMsg: String, resultData: String, requestType: Int, requestTag: String, extendData: String) {
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData)
        if (!isPageAlive()) {
            return
        }
        // When isAndResetHandled returns true, list answers only end their loading state, and
        // nothing else is applied for any tag.
        if (isAndResetHandled()) {
            when (requestTag) {
                "refresh", "loadMore" -> onDataLoaded(0, true, true)
            }
            return
        }
        when (requestTag) {
            "refresh", "loadMore" -> {
                if (ErrorCodes.isSuccess(statusCode)) {
                    // The second argument is true only for an answer to a refresh request.
                    listManager.parseThemes(resultData, "refresh" == requestTag)
                    onDataLoaded(0, true, true)
                } else {
                    // Loading also ends on failure, and then the server's message is shown.
                    onDataLoaded(0, true, true)
                    showAlertDialog(alertMsg)
                }
            }
            OPERATE_TAG -> {
                // extendData is "userId^operate", as postUserSetting sent it.
                val parts = extendData.split("^")
                // The list changes only on success with both parts present. A shorter extendData,
                // or applyOperate returning false, leaves the adapter as it is.
                if (ErrorCodes.isSuccess(statusCode) && parts.size >= 2 &&
                        listManager.applyOperate(CommonUtils.parseIntOrZero(parts[0]), CommonUtils.parseIntOrZero(parts[1]), PAGE_TYPE)) {
                    memberAdapter?.notifyDataSetChanged()
                }
                // The server's message is shown whether or not the operation succeeded.
                showAlertDialog(alertMsg)
            }
        }
    }

    companion object {
        /** All members: ThemeListManager.applyOperate's page type 0 and the member list kind 0. */
        private const val PAGE_TYPE = 0
        private const val OPERATE_TAG = "memberOperate"

        /**
         * Builds the page for a bar id and the user's role in it, under the keys that onCreate
         * reads.
         */
        fun create(qiubaId: Int, role: Int): Fragment = QiubaMemberFragment().apply {
            arguments = Bundle().apply {
                putInt("id", qiubaId)
                putInt("single_integer_tag", role)
            }
        }
    }
}
