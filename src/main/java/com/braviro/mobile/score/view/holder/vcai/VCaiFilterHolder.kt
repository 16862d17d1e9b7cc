/*
 * Shows a filter panel with a message line, a grid of kinds and a grid of leagues, all driven by
 * three LiveData streams on the view model. Assigning viewModel removes these observers from the
 * old instance and adds them to the new one under the owner's lifecycle. The loading stream
 * switches between the message and the content group. The kind stream builds its grid once and
 * then marks one cell. The league stream rebuilds its grid on every emission, and cell and button
 * clicks report back to the view model.
 */
package com.braviro.mobile.score.view.holder.vcai

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.NumberUtil
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils.styleCenteredTextView
import com.braviro.mobile.score.model.match.VCaiLeague
import com.braviro.mobile.score.main.vcai.SpreadDetailView as VCaiFilterVMS
import kotlin.properties.Delegates

/**
 * Filter panel for selecting the kind and the leagues.
 * */
class VCaiFilterHolder(
    inflater: LayoutInflater,
    root: ViewGroup?,
    private val owner: LifecycleOwner
) : View.OnClickListener {
    /**
     * The holder itself handles these three clicks in onClick, dispatching on view id.
     */
    val rootView: View = inflater.inflate(R.layout.vcai_fragment_filter, root, false).apply {
        findViewById<TextView>(R.id.tv_select_all).setOnClickListener(this@VCaiFilterHolder)
        findViewById<TextView>(R.id.tv_un_select).setOnClickListener(this@VCaiFilterHolder)
        findViewById<TextView>(R.id.tv_msg).setOnClickListener(this@VCaiFilterHolder)
    }
    /**
     * The 3dp cell margin in pixels, converted once on first use with the root view's context.
     */
    private val spacingLazy by lazy {
        rootView.context.run {
            NumberUtil.dpToPx(this, 3f)
        }
    }

    /**
     * These lists hold only the cells backed by data, never the invisible padding cells, so a list
     * position equals the item index.
     */
    private val kindViews = arrayListOf<TextView>()
    private val leagueViews = arrayListOf<TextView>()

    // 1: content shown, 2: load failed (click to reload), 3: no data, otherwise loading
    private val viewStateObserver: Observer<Int?> = Observer {
        rootView.run {
            when (it) {
                1 -> {
                    findViewById<TextView>(R.id.tv_msg).setViewVisible(false)
                    findViewById<Group>(R.id.group).visibility = View.VISIBLE
                }
                2 -> {
                    findViewById<TextView>(R.id.tv_msg).run {
                        setViewVisible(true)
                        setText(R.string.load_fail_click_to_reload)
                        isClickable = true
                    }
                    findViewById<Group>(R.id.group).visibility = View.INVISIBLE
                }
                3 -> {
                    findViewById<TextView>(R.id.tv_msg).run {
                        setViewVisible(true)
                        setText(R.string.tvNoData)
                        isClickable = false
                    }
                    findViewById<Group>(R.id.group).visibility = View.INVISIBLE
                }
                else -> {
                    findViewById<TextView>(R.id.tv_msg).run {
                        setViewVisible(true)
                        setText(R.string.tvLoading)
                        isClickable = false
                    }
                    findViewById<Group>(R.id.group).visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * A value of -1 skips both building and highlighting. Any other value highlights the kind cell
     * at that index, and an index past the end highlights none.
     */
    private val selectedKindObserver: Observer<Int?> = Observer { it ->
        if (it != -1) {
            // The kind table is built only once
            if (kindViews.isEmpty()) {
                viewModel?.getItems()?.run {
                    val size = viewModel?.getItems()?.size ?: 0
                    val cols = 4
                    // The row count rounds size / 4 up: 10 items give 3 rows and 12 cells, and the
                    // last 2 cells are made invisible so they still take width and keep the
                    // columns aligned.
                    val rows = if (size % 4 == 0) {
                        size / 4
                    } else {
                        size / 4 + 1
                    }
                    // One LayoutParams instance, with width 0 and weight 1, is shared by every
                    // cell so the 4 cells split the row evenly at a fixed height.
                    val tr = TableRow.LayoutParams(0, NumberUtil.dpToPx(rootView.context, 38f), 1f).apply {
                        setMargins(
                            spacingLazy,
                            spacingLazy,
                            spacingLazy,
                            spacingLazy
                        )
                    }
                    for (i in 0 until rows) {
                        val tableRow = TableRow(rootView.context)
                        for (j in 0 until cols) {
                            val index = i * 4 + j
                            val tv = TextView(rootView.context).apply {
                                layoutParams = tr
                                styleCenteredTextView(rootView.context, this)
                            }
                            tableRow.addView(tv)
                            if (index >= size) {
                                tv.visibility = View.INVISIBLE
                            } else {
                                tv.text = this@run[index].ballKindName
                                tv.setOnClickListener(kindClickListener)
                                kindViews.add(tv)
                            }
                        }
                        rootView.findViewById<TableLayout>(R.id.table_layout_kind)
                            .addView(tableRow)
                    }
                }
            }
            // Selection is exclusive: only the cell whose position equals the emitted value is
            // selected.
            kindViews.forEachIndexed { index, tv ->
                tv.isSelected = (it == index)
            }
        }
    }

    /**
     * Each emission replaces the whole grid, using the same ceiling of size / 4 rows as the kind
     * grid.
     */
    private val leagueListObserver: Observer<List<VCaiLeague>> = Observer {
        val size = it.size
        val cols = 4
        val rows = if (size % 4 == 0) {
            size / 4
        } else {
            size / 4 + 1
        }

        val tr = TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
            setMargins(
                spacingLazy,
                spacingLazy,
                spacingLazy,
                spacingLazy
            )
        }
        // Clearing the list and the table first stops rows from earlier emissions from piling up.
        leagueViews.clear()

        rootView.findViewById<TableLayout>(R.id.table_layout_league).removeAllViews()
        for (i in 0 until rows) {
            val tableRow = TableRow(rootView.context)
            for (j in 0 until cols) {
                val index = i * 4 + j
                val tv = TextView(rootView.context).apply {
                    layoutParams = tr
                    styleCenteredTextView(rootView.context, this)
                }
                tableRow.addView(tv)
                if (index >= size) {
                    tv.visibility = View.INVISIBLE
                } else {
                    val leagueModel = it[index]
                    tv.text = leagueModel.leagueName.trim()
                    // The model is kept in the tag so the click listener can read its leagueId.
                    tv.tag = leagueModel
                    tv.setOnClickListener(leagueClickListener)
                    // Every league starts selected, and clearSelection is then called so the view
                    // model's state matches.
                    tv.isSelected = true
                    leagueViews.add(tv)
                }
            }
            rootView.findViewById<TableLayout>(R.id.table_layout_league).addView(tableRow)
        }
        viewModel?.clearSelection()
    }

    /**
     * The inequality check keeps the same instance from being observed twice. Setting null only
     * detaches the old one.
     */
    var viewModel by Delegates.observable<VCaiFilterVMS?>(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            oldValue?.let { unbindViewModel(it) }
            newValue?.let { bindViewModel(it) }
        }
    }

    private fun unbindViewModel(vm: VCaiFilterVMS) {
        vm.run {
            getLoadingLiveData().removeObserver(viewStateObserver)
            getOddsLiveData().removeObserver(selectedKindObserver)
            getLeagueMatches().removeObserver(leagueListObserver)
        }
    }

    private fun bindViewModel(vm: VCaiFilterVMS) {
        vm.run {
            getLoadingLiveData().observe(owner, viewStateObserver)
            getOddsLiveData().observe(owner, selectedKindObserver)
            getLeagueMatches().observe(owner, leagueListObserver)
        }
    }

    /**
     * Clicking the already selected kind does nothing. Otherwise indexOf maps the cell back to its
     * item index for selectTab.
     */
    private var kindClickListener = View.OnClickListener {
        if (!it.isSelected) {
            viewModel?.selectTab(kindViews.indexOf(it))
        }
    }
    /**
     * The call is chosen by the state before the click: selected calls selectItem and unselected
     * calls showSpreadDetail. The flag is then flipped.
     */
    private var leagueClickListener = View.OnClickListener {
        val leagueModel = it.tag as VCaiLeague
        if (it.isSelected) {
            viewModel?.selectItem(leagueModel.leagueId)
        } else {
            viewModel?.showSpreadDetail(leagueModel.leagueId)
        }
        it.isSelected = !it.isSelected
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_msg -> {
                viewModel?.onBack()
            }
            // Select all and unselect only change the league cells' flags and leave the kind grid
            // as it is.
            R.id.tv_select_all -> {
                leagueViews.forEach {
                    it.isSelected = true
                }
                viewModel?.clearSelection()
            }
            R.id.tv_un_select -> {
                leagueViews.forEach {
                    it.isSelected = false
                }
                viewModel?.clearAllSelection()
            }
        }
    }
}
