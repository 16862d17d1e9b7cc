/*
 * Shows a pull-to-refresh list of MessageItem values tied to a view model that can be swapped at
 * any time. Assigning viewModel makes it the adapter callback and moves the list, load-state and
 * load-more observers from the old view model to the new one. Refresh and load-more gestures call
 * onRefresh and onLoad on whichever view model is current.
 */
package com.braviro.mobile.score.view.holder.my

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.my.MyMsgAdapter
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.extension.view.setupStatus
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.model.mine.MessageItem
import com.braviro.mobile.score.article.viewmodel.MineActionView as MyMsgVMS
import kotlinx.android.synthetic.main.common_smart_refresh_layout.view.*
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MyMsgHolder(
        inflater: LayoutInflater,
        root: ViewGroup?,
        private val owner: LifecycleOwner
) {

    val view: View = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)

    private val adapter: MyMsgAdapter by lazy { MyMsgAdapter(owner) }

    // Moves the LiveData observers from the old view model to the new one
    private val viewModelProperty = object: ObservableProperty<MyMsgVMS?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: MyMsgVMS?, newValue: MyMsgVMS?) {
            // Equal old and new values skip rebinding, and null detaches the old view model and
            // clears the callback.
            if (oldValue != newValue) {
                adapter.callback = newValue
                oldValue?.unbindLiveData()
                newValue?.bindLiveData()
            }
        }
    }

    var viewModel: MyMsgVMS? by viewModelProperty


    init {
        view.recyclerView.initNormal()
        view.recyclerView.adapter = adapter
        view.refreshLayout.setOnRefreshListener { viewModel?.onRefresh() }
        view.refreshLayout.setOnLoadMoreListener { viewModel?.onLoad() }
        // Load-more starts off and is turned on only when loadMoreEnabled emits true.
        view.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * These observers are initialized after the init block, so viewModel must be assigned after
     * construction.
     */
    private val listObserver = Observer<List<MessageItem>> {
        adapter.setItems(it ?: emptyList())
        view.tips.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
    }

    private val refreshObserver = Observer<LoadState> {
        view.refreshLayout.setupStatus(it)
    }

    private val loadingObserver = Observer<Boolean> {
        // A null emission counts as false, so load-more stays disabled.
        view.refreshLayout.setEnableLoadMore(it ?: false)
    }

    private fun MyMsgVMS.bindLiveData() {
        getItems().observe(owner, listObserver)
        loadState.observe(owner, refreshObserver)
        loadMoreEnabled.observe(owner, loadingObserver)
    }

    /**
     * This must remove the same three observers that bindLiveData added, or the old view model
     * would keep updating this view.
     */
    private fun MyMsgVMS.unbindLiveData() {
        getItems().removeObserver(listObserver)
        loadState.removeObserver(refreshObserver)
        loadMoreEnabled.removeObserver(loadingObserver)
    }

}
