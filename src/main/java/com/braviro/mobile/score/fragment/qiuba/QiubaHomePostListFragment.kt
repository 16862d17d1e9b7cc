/*
 * Shows a pull-to-refresh post list whose page and tab type come from fragment arguments that
 * newInstance writes. Refresh and load-more gestures go to a fragment-scoped
 * QiubaHomePostListViewModel. Its posts, load state and load-more flag drive the adapter, the
 * refresh layout and an empty-state tips layout. An activity-scoped QiubaHomeViewModel, shared
 * with the host screen, sends bundles keyed by "typeId". These bundles let other code ask this
 * list to reload or to drop a single post without going through its own view model.
 */
package com.braviro.mobile.score.fragment.qiuba

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.common.BindingConfig
import com.braviro.mobile.score.adapter.qiuba.QiubaHomePostListAdapter
import com.braviro.mobile.score.databinding.CommonSmartRefreshLayoutFragmentBinding
import com.braviro.mobile.score.extension.view.SmartRefreshHelper
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.fragment.common.DataBindingFragment
import com.braviro.mobile.score.model.qiuba.PostItemViewModel
import com.braviro.mobile.score.viewmodel.qiuba.QiubaHomePostListViewModel
import com.braviro.mobile.score.viewmodel.qiuba.QiubaHomeViewModel
import com.braviro.mobile.score.viewmodelsource.common.tips.createTipsObserver

class QiubaHomePostListFragment : DataBindingFragment<CommonSmartRefreshLayoutFragmentBinding>() {
    private lateinit var mViewModel: QiubaHomePostListViewModel
    private lateinit var qiubaHomeViewModel: QiubaHomeViewModel

    companion object {
        @JvmStatic
        fun newInstance(pubId: Int, orderType: Int): QiubaHomePostListFragment {
            val args = Bundle()
            // The keys "id" and "kind" must match the ones initViewModel reads back.
            args.putInt("id", pubId)
            args.putInt("kind", orderType)
            val fragment = QiubaHomePostListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.common_smart_refresh_layout_fragment)
    }

    override fun loadData() {
        binding.content.refreshLayout.autoRefresh()
    }

    override fun initViewModel() {
        mViewModel = getFragmentViewModel(QiubaHomePostListViewModel::class.java)
        qiubaHomeViewModel = getActivityViewModel(QiubaHomeViewModel::class.java)
        // With no arguments, page and tabType are left as the view model has them; a missing key
        // inside a present Bundle reads back as 0.
        arguments?.let {
            mViewModel.page = it.getInt("id")
            mViewModel.tabType = it.getInt("kind")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.recyclerView.apply {
            initNormal()
            adapter = QiubaHomePostListAdapter(mViewModel, viewLifecycleOwner)
        }
        binding.content.refreshLayout.apply {
            setOnRefreshListener {
                mViewModel.reload()
            }
            setOnLoadMoreListener {
                mViewModel.loadMore()
            }
            // Load-more starts disabled and is switched on only when loadMoreEnabled emits true.
            setEnableLoadMore(false)
        }
        mViewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        mViewModel.tipsEvent().observe(viewLifecycleOwner, createTipsObserver(this))
        mViewModel.loadState.observe(viewLifecycleOwner, Observer { state ->
            SmartRefreshHelper.setLoadState(binding.content.refreshLayout, state)
        })
        mViewModel.loadMoreEnabled.observe(viewLifecycleOwner, Observer { canLoadMore ->
            binding.content.refreshLayout.setEnableLoadMore(canLoadMore)
        })

        mViewModel.posts.observe(viewLifecycleOwner, Observer { posts ->
            (binding.content.recyclerView.adapter as? QiubaHomePostListAdapter)?.setDataListPointer(posts)
            // Null or empty posts show the tips layout; otherwise it is made INVISIBLE, so it
            // still keeps its space in the layout.
            binding.content.tipsLayout.tipsLayout.visibility = if (posts.orEmpty().isEmpty()) View.VISIBLE else View.INVISIBLE
        })

        // A null bundle throws NullPointerException at the !! operator, and any typeId other than
        // the two handled below is ignored.
        qiubaHomeViewModel.resultLiveData.observe(viewLifecycleOwner, Observer { bundle ->
            when (bundle!!.getInt("typeId")) {
                // reload the list
                10017 -> {
                    // The choice rests on the base class's lazy-load state: when a lazy load is
                    // still pending, the list refreshes now, and otherwise resetLazyLoad is called
                    // instead.
                    if (isNeedLazyLoad()) {
                        binding.content.refreshLayout.autoRefresh()
                    } else {
                        resetLazyLoad()
                    }
                }

                // remove the post with the given theme id
                10011 -> {
                    val themeId = bundle.getInt("id")
                    val adapter = binding.content.recyclerView.adapter as? QiubaHomePostListAdapter
                    if (adapter != null) {
                        // Every item is cast to PostItemViewModel, so a non-post item would throw
                        // ClassCastException; find returns only the first match, so with duplicate
                        // theme ids only one post is removed.
                        val post = adapter.dataList.find { (it as PostItemViewModel).detail.themeId == themeId }
                        if (post != null) {
                            // The index is read before removal so notifyItemRemoved gets the old
                            // position; for example, removing the post at index 4 animates only
                            // that row out and shifts the later rows up by one.
                            val index = adapter.dataList.indexOf(post)
                            adapter.dataList.remove(post)
                            adapter.notifyItemRemoved(index)
                        }
                    }
                }
            }
        })
    }

    override fun onDestroyView() = super.onDestroyView()

}
