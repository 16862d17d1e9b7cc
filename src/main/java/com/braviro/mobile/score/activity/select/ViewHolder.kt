/*
 * Inflates the select_league_2 layout and ties it to a SelectContract view model. Assigning
 * viewModel detaches every observer from the old model and runs bind on the new one. bind builds a
 * fresh adapter and a four-column grid, wires the three buttons and observes five LiveData values
 * with the given owner. Button clicks and league taps reported by the adapter through onResult are
 * forwarded to the view model, and the observers push its state back into the views.
 */
package com.braviro.mobile.score.activity.select

import com.braviro.mobile.score.activity.select.SelectContract as LoadLeagueViewModel
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.model.SimpleTabItem
import com.flyco.tablayout.listener.CustomTabEntity
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.select.SelectLeagueAdapter
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.model.base.SelectLeague
import kotlin.properties.Delegates

class ViewHolder(
    private val context: Context,
    parent: ViewGroup?,
    private val owner: LifecycleOwner
) : View.OnClickListener, FollowListener {

    /**
     * The layout is inflated without attaching, so parent may be null, as the fragment passes it.
     */
    val view: View = LayoutInflater.from(context).inflate(R.layout.select_league_2, parent, false)
    lateinit var adapter: SelectLeagueAdapter
    // Switching the view model detaches the observers and attaches them again
    var viewModel: LoadLeagueViewModel? by Delegates.observable<LoadLeagueViewModel?>(null) { _, old, new ->
        if (old != new) {
            old?.let { it.unbind() }
            new?.let { it.bind() }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_select_all -> viewModel?.selectAll()
            R.id.btn_select_null -> viewModel?.resetLeagues()
            R.id.btn_select_top -> viewModel?.resetSelection()
        }
    }

    /**
     * Only SelectLeague items toggle a league, and any other item is ignored.
     */
    override fun onResult(item: Any?, clickTag: String?, paras: String?) {
        when (item) {
            is SelectLeague -> {
                viewModel?.toggleLeague(item)
            }
            else -> {

            }
        }
    }

    fun LoadLeagueViewModel.bind() {
        adapter = SelectLeagueAdapter(this@ViewHolder)
        val manager = GridLayoutManager(context, 4)
        // Items of type 3 or 4 take the whole row of 4 spans, and every other item takes one
        // column. For example, a type-3 item fills a row while ordinary items sit four per row. A
        // missing list or item gives type 0 and one span.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val span = this@bind.getLeagues().value?.get(position)?.getItemType() ?: 0
                return when (span) {
                    3, 4 -> manager.spanCount
                    else -> 1
                }
            }
        }
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = manager
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // The label depends on ScoreApplication.newBuild.
        view.findViewById<Button>(R.id.btn_select_top).text =
            ResUtils.getString(if (ScoreApplication.newBuild) R.string.btnSelectTop else R.string.leagueTabHot)
        view.findViewById<Button>(R.id.btn_select_top).setOnClickListener(this@ViewHolder)
        view.findViewById<Button>(R.id.btn_select_all).setOnClickListener(this@ViewHolder)
        view.findViewById<Button>(R.id.btn_select_null).setOnClickListener(this@ViewHolder)
        this@ViewHolder.viewModel?.loading?.observe(owner, topButtonObserver)
        this@ViewHolder.viewModel?.getLeagues()?.observe(owner, leagueListObserver)
        this@ViewHolder.viewModel?.getTabList()?.observe(owner, tabItemsObserver)
        this@ViewHolder.viewModel?.selectedCount?.observe(owner, selectedCountObserver)
        this@ViewHolder.viewModel?.selectedTabLive?.observe(owner, tabSelectObserver)
    }

    /**
     * It removes exactly the observer instances registered in bind. These are created once per
     * ViewHolder, and they exist before any bind because property initialisers run during
     * construction.
     */
    fun LoadLeagueViewModel.unbind() {
        this@unbind.loading?.removeObserver(topButtonObserver)
        this@unbind.getLeagues()?.removeObserver(leagueListObserver)
        this@unbind.getTabList()?.removeObserver(tabItemsObserver)
        this@unbind.selectedCount?.removeObserver(selectedCountObserver)
        this@unbind.selectedTabLive?.removeObserver(tabSelectObserver)
    }


    /**
     * Shows the top button only while the emitted value is true.
     */
    private val topButtonObserver = Observer<Boolean> {
        view.findViewById<Button>(R.id.btn_select_top).visibility =
            if (it) View.VISIBLE else View.GONE
    }
    private val tabSelectObserver = Observer<SelectTab> {
        if (it == null) {
            return@Observer
        }
        // The tab is selected by its position.
        view.findViewById<CommonTabLayout>(R.id.tab).currentTab = it.pos
    }
    private val leagueListObserver = Observer<List<SelectLeague>> {
        if (it == null) {
            return@Observer
        }
        // The emitted list is handed to the adapter as its data.
        adapter.setDataListPointer(it)
    }
    private val selectedCountObserver = Observer<Int> {
        if (it == null) {
            return@Observer
        }
        // The count is shown in brackets, so 3 becomes "[ 3 ]".
        view.findViewById<TextView>(R.id.tv_selected_count).text = "[ $it ]"
    }

    /**
     * The tabs are rebuilt on each emission, and a text resource of 0 becomes an empty title. The
     * tab listener comes from the current view model.
     */
    private val tabItemsObserver = Observer<List<SelectTab>> {
        if (it == null) {
            return@Observer
        }
        view.findViewById<CommonTabLayout>(R.id.tab).apply {
            visibility = View.VISIBLE
            setTabData(java.util.ArrayList<CustomTabEntity>().apply {
                it.forEach {
                    val text = if (it.textResource == 0) "" else ResUtils.getString(it.textResource)
                    add(SimpleTabItem(text))
                }
            })
            setOnTabSelectListener(viewModel?.tabSelectListener)
        }
    }

}
