/*
 * Shows the notification message list in a pull-to-refresh recycler view driven by
 * MyNotifyViewModel. loadData starts an automatic refresh, which reaches the view model through
 * the refresh listener. The view model then sends items, load state and load-more availability
 * back through LiveData, observed here on the view lifecycle. The adapter passes item actions to
 * the same view model, and a confirmation dialog calls its onStop when accepted. initViewModel
 * must set mViewModel before onViewCreated runs.
 */
package com.braviro.mobile.score.fragment.my

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.common.BindingConfig
import com.braviro.mobile.score.adapter.my.MyMsgAdapter
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.databinding.CommonSmartRefreshLayoutFragmentBinding
import com.braviro.mobile.score.extension.view.SmartRefreshHelper
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.fragment.common.DataBindingFragment
import com.braviro.mobile.score.viewmodel.my.MyNotifyVMFactory
import com.braviro.mobile.score.viewmodel.my.MyNotifyViewModel
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class MyNotifyFragment : DataBindingFragment<CommonSmartRefreshLayoutFragmentBinding>() {
    /**
     * This is lateinit, so reading it before initViewModel assigns it throws.
     */
    private lateinit var mViewModel: MyNotifyViewModel

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.common_smart_refresh_layout_fragment)
    }

    override fun loadData() {
        // This fires the refresh listener, so the call ends in mViewModel.onRefresh.
        binding.content.refreshLayout.autoRefresh()
    }

    override fun initViewModel() {
        // The view model is scoped to this fragment rather than to the activity.
        mViewModel = ViewModelProvider(this, MyNotifyVMFactory(requireActivity().application)).get(
            MyNotifyViewModel::class.java
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.recyclerView.initNormal()
        // The adapter takes the view lifecycle owner and reports item actions to the view model,
        // which serves as its callback.
        binding.content.recyclerView.adapter = MyMsgAdapter(viewLifecycleOwner).apply {
            callback = mViewModel
        }
        binding.content.refreshLayout.setOnRefreshListener(OnRefreshListener {
            mViewModel.onRefresh()
        })
        binding.content.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            mViewModel.onLoad()
        })
        // Load more starts off and is only turned on by the loadMoreEnabled observer below.
        binding.content.refreshLayout.setEnableLoadMore(false)

        mViewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        mViewModel.getTipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())

        getViewModel().dialogEvent().observe(viewLifecycleOwner, dialogObserver)
        // A null list is shown as empty. The tips layout becomes VISIBLE when there are no items,
        // and INVISIBLE otherwise, which keeps its space.
        mViewModel.getItems().observe(viewLifecycleOwner, Observer {
            (binding.content.recyclerView.adapter as? MyMsgAdapter)?.let { adapter ->
                adapter.setItems(it ?: listOf())
                binding.content.tipsLayout.root.visibility =
                    if ((it ?: listOf()).isEmpty()) View.VISIBLE else View.INVISIBLE
            }
        })
        mViewModel.loadState.observe(viewLifecycleOwner, Observer {
            SmartRefreshHelper.setupStatus(binding.content.refreshLayout, it)
        })
        mViewModel.loadMoreEnabled.observe(viewLifecycleOwner, Observer { binding.content.refreshLayout.setEnableLoadMore(it) })
        // Only a true value opens the confirm dialog. Accepting dismisses it and calls onStop,
        // while cancelling just dismisses it.
        mViewModel.getEmptyLive().observe(viewLifecycleOwner, Observer {
            if (it == true) {
                CommonUtils.showConfirmDialogNoTitle(requireActivity(), "确定要删除选中的消息吗？", DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    getViewModel().onStop()
                }, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            }
        })
    }

    fun getViewModel(): MyNotifyViewModel = mViewModel

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
