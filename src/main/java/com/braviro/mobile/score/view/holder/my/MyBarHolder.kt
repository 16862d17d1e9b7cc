/*
 * Shows a pull-to-refresh list of ListItem values tied to a view model that can be swapped at any
 * time. Assigning viewModel makes it the adapter's listener and moves the list and load-state
 * observers from the old view model to the new one, so the view only follows the current one.
 * Pull-to-refresh asks that view model to refresh, and load-more stays off.
 */
package com.braviro.mobile.score.view.holder.my

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.android.common.model.ListItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.my.MyBarAdapter
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.extension.view.setupStatus
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.article.viewmodel.ItemListContract as MyBarVMS
import kotlinx.android.synthetic.main.common_smart_refresh_layout.view.*
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MyBarHolder(
        inflater: LayoutInflater,
        root: ViewGroup?,
        private val owner: LifecycleOwner
) {

    val view: View = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)

    private val adapter: MyBarAdapter by lazy { MyBarAdapter(owner) }

    // Moves the LiveData observers from the old view model to the new one
    private val viewModelProperty = object: ObservableProperty<MyBarVMS?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: MyBarVMS?, newValue: MyBarVMS?) {
            // Assigning the same instance again does nothing, while assigning null only detaches
            // the old view model and clears the adapter listener.
            if (oldValue != newValue) {
                adapter.listener = newValue
                oldValue?.unbindLiveData()
                newValue?.bindLiveData()
            }
        }
    }

    var viewModel: MyBarVMS? by viewModelProperty


    init {
        view.recyclerView.initNormal()
        view.recyclerView.adapter = adapter
        view.refreshLayout.setOnRefreshListener { viewModel?.refresh() }
        view.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * These observers are initialized after the init block, so viewModel must be assigned after
     * construction, when they already exist.
     */
    private val listObserver = Observer<List<ListItem>> {
        adapter.items = it ?: emptyList()
        // A null or empty list shows the tips view, and INVISIBLE rather than GONE keeps its space
        // in the layout.
        view.tips.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
    }

    private val refreshObserver = Observer<LoadState> {
        view.refreshLayout.setupStatus(it)
    }

    private fun MyBarVMS.bindLiveData() {
        getItemList().observe(owner, listObserver)
        loadState.observe(owner, refreshObserver)
    }

    private fun MyBarVMS.unbindLiveData() {
        getItemList().removeObserver(listObserver)
        loadState.removeObserver(refreshObserver)
    }

}
