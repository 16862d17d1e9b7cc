/*
 * Shows the users of one group in a horizontal list. onCreate takes the group id from saved state
 * or the arguments. onViewCreated binds the views, builds the repository and points the adapter at
 * the repository's tickets list, then loadData asks for that list with the tag "refresh" and this
 * fragment as callback. share parses the reply into that same list and redraws the adapter. Item
 * clicks come back through dispatchTag and open a user profile.
 */
package com.braviro.mobile.score.fragment.qiuyou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.jdsjlzx.ItemDecoration.HorizontalItemDecorator
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuyou.QyHorizonUserListAdapter
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.rrorg.egggg.TicketParser as UserListRepository
import com.braviro.mobile.score.interfaces.OnTagClickListener as TagHandler
import com.braviro.mobile.score.network.ErrorCodes
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.view.holder.my.PageState

/**
 * Horizontal list of the users of the group passed as the "id" argument.
 */
class QyHorizonUserListFragment : BaseFragment(), TagHandler {
    private var titleView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var emptyImage: ImageView? = null
    private var adapter: QyHorizonUserListAdapter? = null

    /**
     * Created in initViews, so it is null until the view exists and loadData does nothing before
     * then.
     */
    private var userListRepository: UserListRepository? = null
    /**
     * Stays 0 when neither saved state nor arguments carry "id", since getInt defaults to 0.
     */
    private var groupId = 0


    companion object {
        fun newInstance(groupId: Int): Fragment {
            return QyHorizonUserListFragment().apply {
                arguments = Bundle().apply {
                    // The same "id" key is read in onCreate and written in onSaveInstanceState.
                    putInt("id", groupId)
                }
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
        // Drops the reply when isPageAlive reports false.
        if (!isPageAlive()) return

        if (isAndResetHandled())  return

        // Only "refresh", the tag loadData sends, is handled; replies with other tags are ignored.
        when (requestTag) {
            "refresh" -> {
                if (ErrorCodes.isSuccessCode(statusCode)) {
                    // Parsing fills the list the adapter already holds by reference, so a notify
                    // is enough to redraw.
                    userListRepository?.parseTickets(resultData, true)
                    notifyDataChanged()
                } else {
                    // A failed reply still redraws, showing whatever the list already holds.
                    notifyDataChanged()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: arguments)?.let {
            groupId = it.getInt("id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.title_horizontal_user_recyclerview_layout, container, false)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("id", groupId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        initViews()
    }

    private fun bindViews(view: View) {
        titleView = view.findViewById<View>(com.deesport.R.id.bb2) as TextView
        recyclerView = view.findViewById<View>(com.deesport.R.id.afv) as RecyclerView
        emptyImage = view.findViewById(com.deesport.R.id.zw)
    }

    private fun initViews() {
        bindTitle()
        emptyImage?.visibility = View.GONE
        // Must run before setDataListPointer, or the adapter would receive a null list.
        userListRepository = UserListRepository()
        recyclerView?.apply {
            addItemDecoration(HorizontalItemDecorator(resources.getDimensionPixelSize(R.dimen.divider_8dp)))
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The fragment is passed as the TagHandler, so item clicks arrive in dispatchTag.
            this@QyHorizonUserListFragment.adapter = QyHorizonUserListAdapter(context, this@QyHorizonUserListFragment)
            this@QyHorizonUserListFragment.adapter?.setDataListPointer(userListRepository?.tickets)
            setAdapter(this@QyHorizonUserListFragment.adapter)
            setHasFixedSize(true)
        }
        // Loads only after the adapter is attached, so the reply has a list to fill and a view to
        // notify.
        loadData()
    }

    private fun bindTitle() {
        titleView?.text = ResUtils.getString(R.string.owner_viceMaster_analysts)
    }

    override fun dispatchTag(item: Any?, clickTag: String, paras: String, view: View?) {
        item ?: return
        when (clickTag) {
            "tagItem" -> {
                // For this tag the item must be an Int, or the cast throws.
                this@QyHorizonUserListFragment.openUserProfile(Route.UserProfileParams(item as Int, PageState.IdleState.value, 0))
            }
        }
    }


    fun loadData() {
        if (!isPageAlive()) return
        // Passing this routes the reply to share under the "refresh" tag.
        userListRepository?.loadTicketList(groupId, "refresh", this)
    }

    fun notifyDataChanged() {
        adapter?.notifyDataSetChanged()
    }
}
