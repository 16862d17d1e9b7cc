/*
 * Wraps a pull-to-refresh, load-more list of ArticleInfo2 items and binds it to whichever
 * RewardBriefListContract is assigned to viewModel. Assignment runs the delegate. It sets the new
 * view model as the adapter's listener, removes the three shared observers from the old view model
 * and registers them on the new one under lifecycleOwner. The items LiveData fills the adapter and
 * toggles the empty-state tips view. loadState drives the refresh layout status, and
 * loadMoreEnabled switches load-more on or off.
 */
package com.braviro.mobile.score.view.holder.qiuyou

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.jdsjlzx.ItemDecoration.CommonListDividerDecoration
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuyou.QyMySubscribeAdapter
import com.braviro.mobile.score.RunMode.viewmodel.RewardBriefListContract
import com.braviro.mobile.score.extension.view.setupStatus
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.model.qiuyou.ArticleInfo2
import kotlinx.android.synthetic.main.common_smart_refresh_layout.view.*
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MySubscribeHolder(inflater: LayoutInflater, root: ViewGroup?, private val lifecycleOwner: LifecycleOwner) {

    val rootView: View = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)
    private val adapter: QyMySubscribeAdapter by lazy { QyMySubscribeAdapter(lifecycleOwner) }
    var viewModel: RewardBriefListContract? by MySubscribeViewModelProperty(this)
    private val listObserver = Observer<List<ArticleInfo2>> {
        adapter.setItems(it ?: listOf())
        // A null list gives null != false, which is true, and an empty list gives true, so both
        // show tips. A list with one or more rows gives false and hides it, keeping its layout
        // space because INVISIBLE is used.
        rootView.tips.visibility = if (it?.isEmpty() != false) View.VISIBLE else View.INVISIBLE
    }
    private val refreshObserver = Observer<LoadState> {
        rootView.refreshLayout.setupStatus(it)
    }
    private val loadingObserver = Observer<Boolean> {
        // A null emission turns load-more off.
        rootView.refreshLayout.setEnableLoadMore(it ?: false)
    }

    init {
        rootView.recyclerView.addItemDecoration(CommonListDividerDecoration.getTransparent1dp(rootView.context, R.color.color_transparent))
        rootView.recyclerView.layoutManager = LinearLayoutManager(rootView.context)
        // The RecyclerView's own size is declared independent of adapter contents, so item changes
        // do not force it to re-measure itself.
        rootView.recyclerView.setHasFixedSize(true)
        rootView.recyclerView.adapter = adapter

        // refresh layout
        rootView.refreshLayout.setOnRefreshListener { viewModel?.refresh() }
        rootView.refreshLayout.setOnLoadMoreListener { viewModel?.close() }
    }

    private fun unbindViewModel(viewModel: RewardBriefListContract) {
        viewModel.items.removeObserver(listObserver)
        viewModel.loadState.removeObserver(refreshObserver)
        viewModel.loadMoreEnabled.removeObserver(loadingObserver)
    }

    private fun bindViewModel(viewModel: RewardBriefListContract) {
        viewModel.items.observe(lifecycleOwner, listObserver)
        viewModel.loadState.observe(lifecycleOwner, refreshObserver)
        viewModel.loadMoreEnabled.observe(lifecycleOwner, loadingObserver)
    }

    class MySubscribeViewModelProperty(private val holder: MySubscribeHolder) : ObservableProperty<RewardBriefListContract?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: RewardBriefListContract?, newValue: RewardBriefListContract?) {
            // Assigning the same view model again returns here, so the observers are not added
            // twice.
            if (oldValue == newValue) return

            holder.adapter.listener = newValue

            // The old view model is unbound before the new one is bound, so the shared observers
            // listen to only one view model's LiveData at a time.
            oldValue?.let { holder.unbindViewModel(it) }
            newValue?.let { holder.bindViewModel(it) }
        }
    }
}
