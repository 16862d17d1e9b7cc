/*
 * Shows a pull-to-refresh list of basketball matches bound to whichever LqMatchListView is passed
 * to setViewModel. Attaching a view model subscribes the stored observers, which feed the adapter
 * and the refresh header, and replacing it moves them to the new one. Pull-to-refresh, row taps
 * and set-top taps go back to the attached view model, and nothing happens while none is attached.
 */
package com.braviro.mobile.score.binder.widget.guess

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.guess.GuessIndexBbMatchAdapter
import com.braviro.mobile.score.common.parseIntOrZero
import com.braviro.mobile.score.extension.view.setupStatus
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.OnTagClickListener as TagHandler
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.guess.LqMatchListView
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.common_smart_refresh_layout.view.*

class BasketballMatchPage(inflater: LayoutInflater, root: ViewGroup?, owner: LifecycleOwner) : TagHandler {

  private val view: View = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)
  private val lifecycleOwner: LifecycleOwner = owner
  private val adapter = GuessIndexBbMatchAdapter(this)

  init {
    val itemDecoration = DividerDecoration.Builder(view.context)
        .setDividerHeight(R.dimen.divider_normal)
        .setLineColorAttr(R.color.line_normal)
        .build()
    view.recyclerView.addItemDecoration(itemDecoration)
    view.recyclerView.layoutManager = LinearLayoutManager(view.context)
    view.recyclerView.setHasFixedSize(true)
    view.recyclerView.adapter = adapter
    // Only pull-to-refresh is used, so the list has no paging.
    view.refreshLayout.setEnableLoadMore(false)
    view.refreshLayout.setOnRefreshListener {
      viewModelDelegate?.refresh()
    }
  }

  // Moves the observers from the previous view model to the new one
  private var viewModelDelegate: LqMatchListView? by Delegates.observable(null) { _, old, new ->
    if (old != new) {
      // Runs only when the reference changes, so setting the same view model again keeps its
      // subscriptions as they are, and a null side is skipped.
      old?.removeObserver()
      new?.addObserver()
    }
  }

  // A null list is shown as an empty one, clearing all rows.
  private val listObserver = Observer<List<Lq_Match>> { data -> adapter.updateMatches(data ?: emptyList()) }
  private val refreshObserver = Observer<LoadState> { view.refreshLayout.setupStatus(it) }

  private fun LqMatchListView.addObserver() {
    // Both subscriptions are tied to lifecycleOwner, so updates follow that owner's lifecycle.
    getMatchList().observe(lifecycleOwner, listObserver)
    loadState.observe(lifecycleOwner, refreshObserver)
  }

  private fun LqMatchListView.removeObserver() {
    // Removal matches the exact observer instances, which is why they are held as fields and not
    // built per call.
    getMatchList().removeObserver(listObserver)
    loadState.removeObserver(refreshObserver)
  }

  override fun dispatchTag(item: Any?, clickTag: String?, paras: String?, view: View?) {
    when (clickTag) {
      "tagItem" -> viewModelDelegate?.getRouteEvent()?.value = Route.LqMatchDetail(item as Lq_Match)
      "tagBtnSetTop" -> {
        // The item must be an Lq_Match or the cast throws. The flag is flipped in place first:
        // with isSetTop false the row becomes set-top and setMatchTop(id, true) is sent. It flips
        // even when no view model is attached.
        item as Lq_Match
        item.isSetTop = !item.isSetTop
        viewModelDelegate?.setMatchTop(item.matchId.parseIntOrZero(), item.isSetTop)
      }
    }
  }

  fun getView() = view

  fun getViewModel() = viewModelDelegate

  fun setViewModel(viewModel: LqMatchListView?) {
    viewModelDelegate = viewModel
  }
}
