/*
 * Shows a pull-to-refresh list of hot bars under a search box, both driven by one fragment-scoped
 * QiubaFragmentViewModel. loadData asks for the search hint and starts the refresh layout's auto
 * refresh. That auto refresh, a pull-to-refresh and onShare all end in loadHotBars. The view
 * model's items, load state, route and tips events flow back into the adapter, the refresh header
 * and an empty-state tips layout. App-wide ball kind changes force a refresh, and match data
 * decides whether the user's own bars are loaded or cleared.
 */
package com.braviro.mobile.score.fragment.qiuba

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.common.BindingConfig
import com.braviro.mobile.score.adapter.qiuba.QiubaHotBarListAdapter
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.databinding.FragmentQiuba2Binding
import com.braviro.mobile.score.extension.view.SmartRefreshHelper
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.fragment.common.DataBindingFragment
import com.braviro.mobile.score.interfaces.ShareImageListener
import com.braviro.mobile.score.model.other.RefreshTask as ActionModel
import com.braviro.mobile.score.viewmodel.qiuba.QiubaFragmentViewModel
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver as createTipsObserver
import com.braviro.mobile.score.widget.common.decoration.VariantDecoration
import gggd.rpd.topped.stdgge.util.NumberUtil

class QiubaFragment : DataBindingFragment<FragmentQiuba2Binding>(), ShareImageListener {
    /**
     * Assigned only in initViewModel; as a lateinit property, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: QiubaFragmentViewModel

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.fragment_qiuba2)
    }

    override fun loadData() {
        // The search hint is fetched on its own; the auto refresh then fires the refresh listener
        // set in onViewCreated, which loads the hot bars.
        mViewModel.loadSearchHint()
        binding.listContent.refreshLayout.autoRefresh()
    }

    override fun initViewModel() {
        mViewModel = getFragmentViewModel(QiubaFragmentViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The search view shares this view model and observes with the view lifecycle, so its
        // bindings stop when the view is destroyed.
        binding.search.setViewModel(mViewModel)
        binding.search.setLifecycleOwner(viewLifecycleOwner)
        binding.listContent.recyclerView.apply {
            initNormal()
            adapter = QiubaHotBarListAdapter(mViewModel, viewLifecycleOwner)
            // Converts 5 dp to pixels for the screen density, for example 15 px at density 3.0.
            val dividerHeight = NumberUtil.dpToPx(context, 5f)
            val color = ContextCompat.getColor(context, R.color.color_white_s3)
            // spacing for the item view types 1234 and 1235
            addItemDecoration(VariantDecoration.Builder(context)
                .addDivider(VariantDecoration.Divider(1234, dividerHeight, true, color, false, true))
                .addDivider(VariantDecoration.Divider(1235, dividerHeight, true, color, false, true))
                .build())
        }

        binding.listContent.refreshLayout.apply {
            // Only pull-down refresh is used; load-more is switched off here and never switched
            // back on.
            setEnableLoadMore(false)
            setOnRefreshListener {
                mViewModel.loadHotBars()
            }
        }
        mViewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        mViewModel.tipsEvent().observe(viewLifecycleOwner, createTipsObserver())
        mViewModel.loadState.observe(viewLifecycleOwner, Observer { state ->
            SmartRefreshHelper.setLoadState(binding.listContent.refreshLayout, state)
        })
        // Any ball kind change triggers a full refresh; LiveData also delivers an already set
        // value when observation starts, so this can refresh once right after the view is created.
        AppState.ballKindSource.observe(viewLifecycleOwner, Observer {
            binding.listContent.refreshLayout.autoRefresh()
        })

        AppState.matchData.observe(viewLifecycleOwner, Observer {
            // A null match data value clears the user's bars; any other value reloads them.
            if (it == null) {
                mViewModel.clearMyBars()
            } else {
                mViewModel.loadMyBars()
            }
        })

        mViewModel.items.observe(viewLifecycleOwner, Observer { list ->
            (binding.listContent.recyclerView.adapter as? QiubaHotBarListAdapter)?.setDataListPointer(list ?: emptyList())
            binding.listContent.tipsLayout.tipsLayout.visibility = if (list?.isNotEmpty() == true) View.INVISIBLE else View.VISIBLE
        })
        // refresh the hot bars every three minutes
        addTask(ActionModel(3, "\u7403\u5427-\u7403\u5427", 3 * 60 * 1000L, this))
    }

    /**
     * ShareImageListener callback; reloads just the hot bars, without the search hint or the auto
     * refresh that loadData adds.
     */
    override fun onShare(what: Int) {
        mViewModel.loadHotBars()
    }


    /**
     * Jumps to the first item without animation, then reloads both the search hint and the hot
     * bars through loadData.
     */
    fun scrollToTopAndRefresh() {
        binding.listContent.recyclerView.scrollToPosition(0)
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
