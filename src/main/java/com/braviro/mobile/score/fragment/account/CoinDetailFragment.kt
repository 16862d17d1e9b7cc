/*
 * Shows a paged list of guess records, filtered by a type and a date whose option lists come from
 * the server first. A refresh first sends the "LoadBase" request. Its reply in share fills the
 * type and date options, shows the option bar, wires both pickers and requests page 1. Later
 * refreshes and load-more calls go straight to loadPage, which sends "LoadData". Each "LoadData"
 * reply replaces pageInfo and passes the data to dataManager, whose guess list the adapter reads
 * directly. Choosing an option in a dialog stores its index and refreshes the list.
 */
package com.braviro.mobile.score.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import com.github.jdsjlzx.interfaces.OnLoadMoreListener
import com.github.jdsjlzx.interfaces.OnRefreshListener
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.account.CoinDetailAdapter
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.parseIntOrZero
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common2.Roles.ContentType
import com.braviro.mobile.score.data.paging.Pager
import com.braviro.mobile.score.data.guess.GuessResultParser
import com.braviro.mobile.score.fragment.BaseLRecycleViewFragment
import com.braviro.mobile.score.topped.LoginManager.LoginStateListener.LoginEvent
import com.braviro.mobile.score.model.other.OptionItem
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.network.ErrorCodes
import com.braviro.mobile.score.network.ApiUrls as ScoreNetworkRequest
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog
import kotlinx.android.synthetic.main.fragment_coin_detail.*

class CoinDetailFragment : BaseLRecycleViewFragment(), OnRefreshListener, SimpleDialogBuilder.ItemClickListener, OnLoadMoreListener {


    // typeIndex and dateIndex select entries in typesList and datesList; loadPage and the LoadBase
    // branch check them against list size, so an out-of-range index gives an empty ID or label
    // instead of throwing.
    private var typeIndex: Int = 0
    private var dateIndex: Int = 0
    // Set only after a complete LoadBase reply; until then onRefresh keeps asking for base data
    // instead of page 1.
    private var hasLoaded = false
    // Replaced by each LoadData reply; onLoadMore uses it to choose between requesting
    // currentPageValue + 1 and stopping.
    private var pageInfo: Pager = Pager()

    private val adapter2 by lazy { CoinDetailAdapter() }
    // Serves as the cache handler for the base request, and its guess list backs the adapter.
    private val dataManager by lazy { GuessResultParser() }

    private var typesList: ArrayList<OptionItem> = arrayListOf()
    private var datesList: ArrayList<OptionItem> = arrayListOf()

    private fun reloadFirstPage() {
        loadPage(1)
    }

    private fun loadBaseData() {
        // The reply arrives in share under the "LoadBase" tag.
        NetRequest(ContentType.guess, this, 0, "LoadBase", "", ScoreNetworkRequest.getGuessStep1Url())
                .setCache(dataManager, 1800L, true)
                .post()
    }

    override fun onItemSelected(dialog: TaggedDialog, parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Routes by the tag passed to showSingleChoice; position indexes the same list the dialog
        // was built from.
        dialog.dismiss()
        when (dialog.tag) {
            "dateSelect" -> {
                dateIndex = position
                tv_date.text = datesList[dateIndex].name
                // The refresh goes through onRefresh, which reloads page 1 once base data has
                // loaded.
                recyclerView.refresh(true)
            }
            "typeSelect" -> {
                typeIndex = position
                tv_type.text = typesList[typeIndex].name
                recyclerView.refresh(true)
            }
        }
    }

    override fun share(statusCode: String, alertMsg: String, resultData: String, requestType: Int, requestTag: String, extendData: String) {
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData)
        // When the superclass has marked this reply as handled, nothing below runs.
        if (isAndResetHandled) return
        if (ErrorCodes.isSuccessCode(statusCode)) {
            when (requestTag) {
                "LoadBase" -> {
                    // "types$$dates"; entries are separated by '!', fields by '^'
                    val base = resultData.split("\\$\\$".toRegex())
                    // A reply without the separator leaves both lists and hasLoaded unchanged, so
                    // the next refresh asks for base data again.
                    if (base.size < 2) return
                    typesList.clear()
                    // Entries with fewer than three fields are skipped; only the first two fields
                    // go into OptionItem.
                    base[0].split("!".toRegex()).map { item ->
                        item.split("\\^".toRegex())
                    }.forEach { item ->
                        if (item.size >= 3) {
                            typesList.add(OptionItem(item[0], item[1]))
                        }
                    }
                    datesList.clear()
                    base[1].split("!".toRegex()).map { item ->
                        item.split("\\^".toRegex())
                    }.forEach { item ->
                        if (item.size >= 3) {
                            datesList.add(OptionItem(item[0], item[1]))
                            if (item.size >= 3) {
                                // A third field of "1" marks the default date, and the last
                                // flagged entry wins: with four valid entries where the second and
                                // fourth are flagged, dateIndex ends at 3.
                                if (item[2] == "1") {
                                    dateIndex = datesList.size - 1
                                }
                            }
                        }
                    }

                    // If either list is empty, the option bar stays hidden and no page is
                    // requested.
                    if (datesList.size == 0 || typesList.size == 0) return


                    tv_date.text = if (datesList.size > dateIndex) datesList[dateIndex].name else ""
                    tv_type.text = if (typesList.size > typeIndex) typesList[typeIndex].name else ""

                    llOptions.visibility = View.VISIBLE

                    tv_date.setOnClickListener {
                        CommonUtils.showSingleChoice(this@CoinDetailFragment, activity, ResUtils.getString(R.string.account_detail_select_type), datesList, dateIndex, "dateSelect", null)
                    }
                    tv_type.setOnClickListener {
                        CommonUtils.showSingleChoice(this@CoinDetailFragment, activity, ResUtils.getString(R.string.account_detail_select_type), typesList, typeIndex, "typeSelect", null)
                    }

                    loadPage(1)
                    // From now on onRefresh calls reloadFirstPage instead of fetching base data.
                    hasLoaded = true
                }
                "LoadData" -> {
                    val data = resultData.split("\\$\\$".toRegex())
                    if (data.size < 2) return

                    // The second segment holds paging data; getOrNull stops a missing second field
                    // from throwing, and both fields go through parseIntOrZero.
                    data[1].split("\\^".toRegex()).let {
                        pageInfo = Pager(parseIntOrZero(it[0]), parseIntOrZero(it.getOrNull(1)))
                    }

                    dataManager.parseResult(data.toTypedArray(), pageInfo.currentPageValue, false)
                    // The last-page flag lets the list stop offering load-more.
                    onDataLoaded(0, pageInfo.isLastPage(), true)
                }
            }
        } else {
            showError(statusCode, alertMsg)
        }
    }


    fun loadPage(requestPage: Int) {
        // No request is sent once the page is no longer alive.
        if (!isPageAlive) return
        // Before base data arrives both lists are empty, so both IDs are blank.
        val typeID = if (typesList.size > typeIndex) typesList[typeIndex].value else ""
        val dateID = if (datesList.size > dateIndex) datesList[dateIndex].value else ""
        val url = ScoreNetworkRequest.getUserGuessListUrl(typeID, dateID, requestPage)
        NetRequest(ContentType.guess, this, 0, "LoadData", "", url).post()
    }

    override fun onStateEvent(event: LoginEvent) {
        super.onStateEvent(event)
        // Only a login event reloads the list.
        if (event == LoginEvent.LOGIN) {
            recyclerView.refresh(true)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_coin_detail, container, false)
    }

    override fun onLoadMore() {
        // On the last page no request is sent; onDataLoaded only closes the load-more state.
        if (pageInfo.isLastPage()) {
            onDataLoaded(0, true, true)
        } else {
            loadPage(pageInfo.currentPageValue + 1)
        }
    }

    override fun onRefresh() {
        if(!hasLoaded){
            loadBaseData()
        }else{
            reloadFirstPage()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // recyclerView is assigned before the listener calls below use it.
        recyclerView = lRecyclerView

        // Because the adapter shares the parser's guess list, rows from parseResult appear without
        // handing the adapter new data.
        adapter2.setDataListPointer(dataManager.getGuesses())
        setupAdapter(adapter2)
        setupList(false)
        recyclerView.setOnRefreshListener(this)
        recyclerView.setOnLoadMoreListener(this)
        // The first refresh reaches onRefresh while hasLoaded is false, so it fetches base data.
        recyclerView.refresh(true)
    }


    private val adapter: CoinDetailAdapter get() = adapter2

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
