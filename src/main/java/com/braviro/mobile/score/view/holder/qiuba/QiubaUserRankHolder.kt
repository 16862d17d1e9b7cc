/*
 * Displays a user ranking list with pull-to-refresh and an empty-state tip, bound to a match list
 * view model that is set after construction. At construction the RecyclerView is set up in one of
 * two ways depending on ScoreApplication.newBuild. It is then given a lazily created adapter and a
 * refresh listener that calls the current model's refresh. Assigning viewModel makes the model the
 * adapter's listener and moves the items and load-state observers from the old model to the new
 * one, so the list, the tip and the refresh indicator follow that model's LiveData.
 */
package com.braviro.mobile.score.view.holder.qiuba

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import gggd.rpd.topped.stdgge.util.NumberUtil
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuba.QiubaUserRankAdapter
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.extension.view.SmartRefreshHelper
import com.braviro.mobile.score.extension.view.addDecoration
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.model.qiuba.UserRankFollow
import com.braviro.mobile.score.qiuba.viewmodel.MatchListViewModel
import com.braviro.mobile.score.widget.common.decoration.VariantDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlin.properties.Delegates

class QiubaUserRankHolder(
        inflater: LayoutInflater,
        root: ViewGroup?,
        private val lifecycleOwner: LifecycleOwner
) {
    val view: View = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)

    /**
     * Created on first access, which is the adapter assignment in init, using the lifecycleOwner
     * passed in.
     */
    private val listAdapter by lazy { QiubaUserRankAdapter(lifecycleOwner) }

    init {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        when {
            // When newBuild is true the shared initNormal setup is used; otherwise a divider of
            // 8dp with a transparent color is added for view type 102.
            ScoreApplication.newBuild -> recyclerView.initNormal(true)
            else -> recyclerView.addDecoration(VariantDecoration.Builder(view.context)
                    .addDivider(VariantDecoration.Divider(
                            102,
                            NumberUtil.dpToPx(view.context, 8f),
                            true,
                            ContextCompat.getColor(view.context, R.color.color_transparent),
                            true,
                            true
                    ))
                    .build())
        }
        recyclerView.adapter = listAdapter
        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
            // Only pull-to-refresh is enabled; this holder never turns load-more on.
            setEnableLoadMore(false)
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refresh: RefreshLayout) {
                    // The model is read at gesture time; with none bound, the pull requests
                    // nothing.
                    viewModel?.refresh()
                }
            })
        }
    }

    private val listObserver = object : Observer<List<UserRankFollow>?> {
        override fun onChanged(list: List<UserRankFollow>?) {
            listAdapter.setItems(list.orEmpty())
            // INVISIBLE keeps the tip's layout space; a null list counts as empty, so both null
            // and an empty list show the tip.
            view.findViewById<View>(R.id.tips).visibility = if (list.orEmpty().isEmpty()) View.VISIBLE else View.INVISIBLE
        }
    }

    private val stateObserver = object : Observer<LoadState> {
        override fun onChanged(state: LoadState?) {
            // Applies every state, null included, to the refresh layout through the helper.
            SmartRefreshHelper.setLoadState(view.findViewById(R.id.refreshLayout), state)
        }
    }

    /**
     * The old != new check ignores the same instance; null only unbinds and clears the adapter's
     * listener.
     */
    var viewModel: MatchListViewModel? by Delegates.observable(null) { _, old, new ->
        if (old != new) {
            listAdapter.listener = new
            old?.let { unbindViewModel(it) }
            new?.let { observeViewModel(it) }
        }
    }

    private fun observeViewModel(vm: MatchListViewModel) {
        vm.items.observe(lifecycleOwner, listObserver)
        vm.loadState.observe(lifecycleOwner, stateObserver)
    }

    /**
     * Removes the exact observer objects that observeViewModel registered.
     */
    private fun unbindViewModel(vm: MatchListViewModel) {
        vm.items.removeObserver(listObserver)
        vm.loadState.removeObserver(stateObserver)
    }
}
