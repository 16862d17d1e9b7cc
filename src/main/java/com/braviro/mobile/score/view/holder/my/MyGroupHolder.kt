/*
 * Shows a list of ListItem in the same pull-to-refresh layout, driven by a FollowListView that can
 * be swapped at any time. Setting viewModel moves two fixed observers from the old model to the
 * new one. Items feed the adapter and the empty tip, and load state feeds refreshLayout. Only
 * pull-to-refresh is offered, because init turns load more off and nothing in this class turns it
 * back on.
 */
package com.braviro.mobile.score.view.holder.my

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.android.common.model.ListItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.my.MyGroupAdapter
import com.braviro.mobile.score.article.viewmodel.FollowListView
import com.braviro.mobile.score.extension.view.SmartRefreshHelper
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.interfaces.LoadState
import kotlinx.android.synthetic.main.common_smart_refresh_layout.view.*
import kotlin.properties.Delegates

class MyGroupHolder(inflater: LayoutInflater, root: ViewGroup?, private val owner: LifecycleOwner) {

  val view: View = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)
  private val groupAdapter by lazy { MyGroupAdapter(owner) }

  // Moves the observers from the old view model to the new one.
  var viewModel by Delegates.observable<FollowListView?>(null) { _, oldVm, newVm ->
    if (oldVm != newVm) {
      // Also runs for a null newVm, which leaves the adapter with no listener.
      groupAdapter.listener = newVm
      if (oldVm != null) {
        unbindViewModelOf(oldVm)
      }
      if (newVm != null) {
        bindViewModel(newVm)
      }
    }
  }

  private val groupObserver = Observer<List<ListItem>> {
    // null becomes an empty list, and the tip is shown for both null and empty.
    groupAdapter.items = it ?: emptyList()
    view.tips.setVisibility(if (it.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE)
  }
  private val refreshStateObserver = Observer<LoadState> {
    SmartRefreshHelper.setupStatus(view.refreshLayout, it)
  }

  init {
    view.recyclerView.initNormal()
    view.recyclerView.adapter = groupAdapter
    // The current model is looked up on each pull, so no model means the pull calls nothing.
    view.refreshLayout.setOnRefreshListener { viewModel?.refresh() }
    view.refreshLayout.setEnableLoadMore(false)
  }

  private fun bindViewModel(viewModel: FollowListView) {
    // The same observer objects are used here and in unbindViewModelOf, so removal matches what
    // was added.
    viewModel.getItems().observe(owner, groupObserver)
    viewModel.loadState.observe(owner, refreshStateObserver)
  }

  private fun unbindViewModelOf(viewModel: FollowListView) {
    viewModel.getItems().removeObserver(groupObserver)
    viewModel.loadState.removeObserver(refreshStateObserver)
  }
}
