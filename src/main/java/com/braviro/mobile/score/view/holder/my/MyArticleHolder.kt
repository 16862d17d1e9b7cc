/*
 * Shows a list of ArticleItem in a pull-to-refresh recycler view, driven by a MineListView that
 * can be swapped at any time. Assigning viewModel detaches three fixed observers from the old
 * model and attaches them to the new one under owner. Items feed the adapter and the empty tip,
 * load state feeds refreshLayout, and loadMoreEnabled switches load more on and off. Pull and
 * load-more gestures go to whichever model is current when they happen.
 */
package com.braviro.mobile.score.view.holder.my

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.my.MyArticleAdapter
import com.braviro.mobile.score.article.viewmodel.MineListView
import com.braviro.mobile.score.extension.view.SmartRefreshHelper
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.model.mine.ArticleItem
import kotlinx.android.synthetic.main.common_smart_refresh_layout.view.*
import kotlin.properties.Delegates

class MyArticleHolder(inflater: LayoutInflater, root: ViewGroup?, private val owner: LifecycleOwner) {

  val view: View = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)
  /**
   * Lazy, but init reads it first when it sets the recycler adapter, so it exists before any view
   * model is set.
   */
  private val articleAdapter by lazy { MyArticleAdapter(owner) }

  // Moves the observers from the old view model to the new one.
  var viewModel by Delegates.observable<MineListView?>(null) { _, oldVm, newVm ->
    if (oldVm != newVm) {
      // This runs even when newVm is null, so clearing the model also clears the adapter's
      // listener.
      articleAdapter.listener = newVm
      if (oldVm != null) {
        unbindViewModelOf(oldVm)
      }
      if (newVm != null) {
        bindViewModel(newVm)
      }
    }
  }

  private val articleObserver = Observer<List<ArticleItem>> {
    // A null list is treated like an empty one: the adapter gets no items and the tip is shown.
    articleAdapter.items = it ?: emptyList()
    view.tips.setVisibility(if (it.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE)
  }
  private val refreshStateObserver = Observer<LoadState> {
    SmartRefreshHelper.setupStatus(view.refreshLayout, it)
  }
  private val refreshingObserver = Observer<Boolean> {
    // A null value counts as false, so load more stays off.
    view.refreshLayout.setEnableLoadMore(it ?: false)
  }

  init {
    view.recyclerView.initNormal()
    view.recyclerView.adapter = articleAdapter
    // viewModel is read when the gesture fires, so with no model set the pull calls nothing.
    view.refreshLayout.setOnRefreshListener { viewModel?.onRefresh() }
    view.refreshLayout.setOnLoadMoreListener { viewModel?.onLoad() }
    // Stays off until loadMoreEnabled emits true.
    view.refreshLayout.setEnableLoadMore(false)
  }

  private fun bindViewModel(viewModel: MineListView) {
    // Each bind reuses the same observer instances, which lets unbindViewModelOf remove exactly
    // these.
    viewModel.getItems().observe(owner, articleObserver)
    viewModel.loadState.observe(owner, refreshStateObserver)
    viewModel.loadMoreEnabled.observe(owner, refreshingObserver)
  }

  private fun unbindViewModelOf(viewModel: MineListView) {
    viewModel.getItems().removeObserver(articleObserver)
    viewModel.loadState.removeObserver(refreshStateObserver)
    viewModel.loadMoreEnabled.removeObserver(refreshingObserver)
  }
}
