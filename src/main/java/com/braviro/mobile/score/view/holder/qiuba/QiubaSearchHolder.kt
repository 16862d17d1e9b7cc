/*
 * Shows a static search result list inside the shared refresh layout, with both pull-to-refresh
 * and load-more turned off. The constructor sets a white background, adds 1dp dividers in a
 * separate color, and attaches one adapter. Assigning viewModel then passes the model to the
 * adapter as its item converter and moves a single items observer from the old model to the new
 * one.
 */
package com.braviro.mobile.score.view.holder.qiuba

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuba.QiubaSearchAdapter
import com.braviro.mobile.score.qiuba.viewmodel.ThemeListViewModel
import com.braviro.mobile.score.widget.common.decoration.VariantDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.properties.Delegates

class QiubaSearchHolder(
        inflater: LayoutInflater,
        root: ViewGroup?,
        private val lifecycleOwner: LifecycleOwner
) {
    val view: View = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)

    private val adapter = QiubaSearchAdapter(lifecycleOwner)

    init {
        view.setBackgroundResource(R.color.bg_container_white)
        // getDimensionPixelOffset truncates the dimension to whole pixels, unlike
        // getDimensionPixelSize in the topic list, which rounds and never yields zero for a
        // non-zero size.
        val divSize = view.resources.getDimensionPixelOffset(R.dimen.divider_1dp)
        // Dividers below the item view types 103 and 104
        val decoration = VariantDecoration.Builder(view.context)
                .colorRes(R.color.bg_container)
                .addDivider(VariantDecoration.Divider(103, divSize))
                .addDivider(VariantDecoration.Divider(104, divSize))
                .build()
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            addItemDecoration(decoration)
            layoutManager = LinearLayoutManager(view.context)
            setHasFixedSize(true)
            adapter = this@QiubaSearchHolder.adapter
        }
        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
            // With both gestures disabled the refresh layout only wraps the list, so no load state
            // is observed here.
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
    }

    private val listObserver = object : Observer<List<BaseRecyclerItem>?> {
        override fun onChanged(list: List<BaseRecyclerItem>?) {
            // A null list becomes empty and clears the results.
            adapter.setItems(list.orEmpty())
        }
    }

    /**
     * The old != new check skips reassigning the same model; null detaches the observer and clears
     * the converter.
     */
    var viewModel: ThemeListViewModel? by Delegates.observable(null) { _, old, new ->
        if (old != new) {
            adapter.itemConverter = new
            old?.let { unbindViewModel(it) }
            new?.let { observeViewModel(it) }
        }
    }

    private fun observeViewModel(vm: ThemeListViewModel) {
        // Bound to lifecycleOwner, so updates arrive only while it is active and stop when it is
        // destroyed.
        vm.items.observe(lifecycleOwner, listObserver)
    }

    private fun unbindViewModel(vm: ThemeListViewModel) {
        vm.items.removeObserver(listObserver)
    }
}
