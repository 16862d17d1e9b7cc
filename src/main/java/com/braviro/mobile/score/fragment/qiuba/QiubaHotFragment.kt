/*
 * Shows a pull-to-refresh list of hot topics, bound to a view model shared with the host activity.
 * A refresh, whether started by pulling, by loadData or by a change of ball kind, calls
 * loadHotTopics, and the list contents and refresh state come back through LiveData observers.
 * Near-access polling starts and stops with barHistoryVisible and is stopped again when the view
 * is destroyed. The EventBus registration and the refresh task are set up in onViewCreated, and
 * getBindingConfig reads viewModel, so initViewModel must run before both.
 */
package com.braviro.mobile.score.fragment.qiuba

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.common.BindingConfig
import com.braviro.mobile.score.adapter.qiuba.QiubaHotAdapter
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.databinding.FragmentQiubaHotBinding
import com.braviro.mobile.score.extension.view.SmartRefreshHelper
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.fragment.common.DataBindingFragment
import com.braviro.mobile.score.interfaces.ShareImageListener
import com.braviro.mobile.score.model.event.viewbar.RefreshViewBarHistoriesEvent
import com.braviro.mobile.score.model.other.RefreshTask as TaskRequest
import com.braviro.mobile.score.viewmodel.qiuba.QiubaHotViewModel
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver as createTipsObserver
import com.braviro.mobile.score.widget.common.decoration.VariantDecoration
import gggd.rpd.topped.stdgge.util.NumberUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QiubaHotFragment : DataBindingFragment<FragmentQiubaHotBinding>(), ShareImageListener {

    private lateinit var viewModel: QiubaHotViewModel

    /**
     * Only type 2 reloads the hot topics; any other type is ignored. Type 2 is also the id of the
     * task registered in onViewCreated.
     */
    override fun onShare(type: Int) {
        when (type) {
            2 -> viewModel.loadHotTopics()
        }
    }

    // 6 is the binding variable id of the view model
    override fun getBindingConfig(): BindingConfig = BindingConfig(R.layout.fragment_qiuba_hot)
            .addVariable(6, viewModel)

    /**
     * autoRefresh makes the refresh layout call its OnRefreshListener, so this reloads hot topics
     * and the search hint together.
     */
    override fun loadData() {
        super.loadData()
        binding.listContent.refreshLayout.autoRefresh()
        viewModel.loadSearchHint()
    }

    /**
     * Uses the activity-scoped instance, so other fragments of the same activity share this view
     * model's state.
     */
    override fun initViewModel() {
        viewModel = getActivityViewModel(QiubaHotViewModel::class.java)
    }

    /**
     * get call when view destroy
     */
    override fun onDestroyView() {
        // Polling is stopped here even if barHistoryVisible is still true, because its observer is
        // tied to viewLifecycleOwner and gets no more updates once the view is gone.
        super.onDestroyView()
        viewModel.loadUserProfileData()
        viewModel.stopNearAccessPolling()
        // This undoes the register call at the end of onViewCreated, giving one registration per
        // created view.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshViewBarHistoriesEvent(@Suppress("UNUSED_PARAMETER") event: RefreshViewBarHistoriesEvent) {
        viewModel.loadBarHistory()
    }

    @Suppress("SpellCheckingInspection")
    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        viewModel.hotItems.observe(viewLifecycleOwner, Observer {
            val adapter = binding.listContent.recyclerView.adapter
            if (adapter is QiubaHotAdapter) {
                // A null list is turned into an empty one so the adapter always gets a list.
                adapter.setDataListPointer(it ?: emptyList())
            }
            // The tips layout shows when the list is null or empty, and is hidden (still laid out)
            // once items arrive.
            binding.listContent.tipsLayout.tipsLayout.visibility = if (it?.isNotEmpty() == true) View.INVISIBLE else View.VISIBLE
        })

        // poll near access
        viewModel.barHistoryVisible.observe(viewLifecycleOwner, Observer {
            if (it) {
                viewModel.startNearAccessPolling()
            } else {
                viewModel.stopNearAccessPolling()
            }
        })

        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, createTipsObserver())
        viewModel.loadState.observe(viewLifecycleOwner, Observer {
            SmartRefreshHelper.setState(binding.listContent.refreshLayout, it)
        })


        // A true empty hint loads the bar history; false does nothing.
        viewModel.emptyHintLive.observe(viewLifecycleOwner, Observer {
            if (it) {
                viewModel.loadBarHistory()
            }
        })


        // A change of ball kind starts a full refresh, which ends in loadHotTopics.
        AppState.ballKindSource.observe(viewLifecycleOwner, Observer {
            binding.listContent.refreshLayout.autoRefresh()
        })

        binding.listContent.recyclerView.let {
            it.initNormal(ScoreApplication.newBuild)
            it.adapter = QiubaHotAdapter(viewModel, viewLifecycleOwner)

            // 5 dp is converted to pixels and used as the height of every divider below.
            val dividerHeight = NumberUtil.dpToPx(it.context, 5f)

            val colorDivider = ContextCompat.getColor(it.context, R.color.color_white_s3)
            // Dividers are added only when newBuild is false, under items of the two listed item
            // layouts.
            if(false==ScoreApplication.newBuild) {
                it.addItemDecoration(VariantDecoration.Builder(it.context).addDivider(VariantDecoration.Divider
                    (R.layout.qiuba_item_exhibitions, dividerHeight, true, colorDivider, true, false)).addDivider
                    (VariantDecoration.Divider(R.layout.list_item_announcement, dividerHeight, true, colorDivider,
                        true, false)).build())
            }
        }


        binding.listContent.refreshLayout.let {
            it.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.loadHotTopics()
                }
            })
            // Only pull-to-refresh is used; load-more is turned off.
            it.setEnableLoadMore(false)
        }

        // Registers task id 2, named in the string, with an interval of 90 * 1000 = 90,000 ms and
        // this fragment as its listener.
        addTask(TaskRequest(2, "球吧-热贴", 90 * 1000L, this))

        EventBus.getDefault().register(this)
    }

    /**
     * scroll to top and refresh
     */
    fun scrollToTop() {
        // Jumps without animation before reloading, so the reloaded list is seen from its first
        // item.
        binding.listContent.recyclerView.scrollToPosition(0)
        loadData()
    }

}
