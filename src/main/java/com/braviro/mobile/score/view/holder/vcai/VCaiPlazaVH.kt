package com.braviro.mobile.score.view.holder.vcai

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setViewVisible
import com.deesport.R.id.a27
import com.deesport.R.id.b51
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.vcai.VCaiPlazaAdapter
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.extension.view.SmartRefreshHelper
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.main.vcai.MatchDetailViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as gdspgstge_2
import com.scwang.smartrefresh.layout.api.RefreshLayout as sddsgsed_2
import kotlinx.android.synthetic.main.vcai_plaza_fragment.view.*
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * 广场组件ViewHolder
 */
class VCaiPlazaVH(inflater: LayoutInflater, root: ViewGroup?, private val lifecycleOwner: LifecycleOwner, private val fragment: Fragment) : View.OnClickListener {

    private val view = inflater.inflate(R.layout.vcai_plaza_fragment, root, false)
    private val layoutManager by lazy { LinearLayoutManager(rootView.context) }
    private val adapter by lazy { VCaiPlazaAdapter(lifecycleOwner) }
    private var animator: ValueAnimator? = null
    private var topButtonShown = false

    init {
        rootView.recyclerView.initNormal(enableFlashCell = true, enableChangeAnimation = true)
        rootView.recyclerView.layoutManager = lazyLayoutManager
        rootView.recyclerView.adapter = lazyAdapter
        rootView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisible = lazyLayoutManager.findFirstVisibleItemPosition()
                    // Checked only when scrolling settles, so the button toggles once per gesture:
                    // it shows once the first visible item is past position 1.
                    showTopButton(firstVisible > 1)
                }
            }
        })
        // Pull-down refresh asks the current view model to reload; with no view model set, the
        // callback does nothing.
        rootView.refreshLayout.setOnRefreshListener(object : gdspgstge_2 {
            override fun onRefresh(layout: sddsgsed_2) {
                viewModel?.refreshData()
            }
        })
        rootView.refreshLayout.setEnableLoadMore(false)
        rootView.tv_new_message.setOnClickListener(this@VCaiPlazaVH)
        rootView.iv_top.setOnClickListener(this@VCaiPlazaVH)
        // The button starts fully transparent, so its first fade-in runs from alpha 0 to 255.
        rootView.iv_top.imageAlpha = 0
        showTopButton(false)
        rootView.iv_write.visibility = View.INVISIBLE
        // Any change of ball kind jumps the list to the top; LiveData also delivers its current
        // value on first activation, so this can run at startup.
        AppState.getBallKindSource().observe(lifecycleOwner, Observer {
            refreshFromTop()
        })
    }

    /**
     * 获取View
     */
    val rootView get() = view
    /**
     * 列表适配器
     */
    private val lazyAdapter get() = adapter
    /**
     * 列表布局管理器
     */
    private val lazyLayoutManager get() = layoutManager
    /**
     * 监听ViewModel
     */
    var viewModel: MatchDetailViewModel? by object : ObservableProperty<MatchDetailViewModel?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: MatchDetailViewModel?, value: MatchDetailViewModel?) {
            // Reassigning the same view model is a no-op, so observers are never registered twice.
            // The old model is unbound before the new one is observed because the same observer
            // instances are reused.
            if (oldValue != value) {
                lazyAdapter.setConverter(value)
                oldValue?.let { unbindViewModel(it) }
                value?.let { observeViewModel(it) }
            }
        }
    }

    private fun observeViewModel(vm: MatchDetailViewModel) {
        vm.getItemsLiveData().observe(lifecycleOwner, itemsObserver)
        vm.getStateLiveData().observe(lifecycleOwner, stateObserver)
        vm.getRefreshLiveData().observe(lifecycleOwner, refreshEnabledObserver)
        vm.getNewMessageCountLiveData().observe(lifecycleOwner, newMessageObserver)
    }

    private fun unbindViewModel(vm: MatchDetailViewModel) {
        vm.getItemsLiveData().removeObserver(itemsObserver)
        vm.getStateLiveData().removeObserver(stateObserver)
        vm.getRefreshLiveData().removeObserver(refreshEnabledObserver)
        vm.getNewMessageCountLiveData().removeObserver(newMessageObserver)
    }

    /**
     * These observers are initialised after the init block, so viewModel must not be assigned
     * inside init.
     */
    private val itemsObserver = Observer<List<BaseRecyclerItem>> { list ->
        lazyAdapter.updateItems(list ?: listOf())
        // The tips show only for a non-null empty list; a null list clears the adapter but keeps
        // the tips hidden.
        rootView.tips.visibility = if (list?.isEmpty() == true) View.VISIBLE else View.INVISIBLE
    }

    private val stateObserver = Observer<LoadState> { loadState ->
        SmartRefreshHelper.setupStatus(rootView.refreshLayout, loadState)
    }

    private val refreshEnabledObserver = Observer<Boolean?> { enabled ->
        rootView.refreshLayout.setEnableLoadMore(enabled ?: false)
    }

    private val newMessageObserver = Observer<Int> { count ->
        rootView.tv_new_message.setViewVisible(count > 0)
        rootView.tv_new_message.text = ResUtils.getFormattedString(R.string.vcai_new_message, count)
    }


    private fun animateTopButton(endAlpha: Int, show: Boolean) {
        // Cancelling first keeps two fades from fighting, and the next one starts from the current
        // alpha; hiding at alpha 128 animates 128 to 0 over 600 ms.
        animator?.cancel()
        val imgTop = view.iv_top
        animator = ValueAnimator.ofInt(imgTop.imageAlpha, endAlpha).apply {
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {

                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val value = animation.animatedValue as Int
                    imgTop.imageAlpha = value
                    // The view becomes invisible only when a hide reaches 0; a show that cancels
                    // it midway leaves it visible.
                    if (!show && value == 0) {
                        imgTop.iv_top.visibility = View.INVISIBLE
                    }
                }
            })
            duration = 600
        }
        animator?.start()
    }

    private fun scrollToTop(isSmooth: Boolean) {
        if (isSmooth) {
            rootView.recyclerView.smoothScrollToPosition(0)
        } else {
            rootView.recyclerView.scrollToPosition(0)
        }
    }

    fun refreshFromTop() {
        rootView.recyclerView.scrollToPosition(0)
        rootView.refreshLayout.autoRefresh()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            b51 -> refreshFromTop()

            a27 -> viewModel?.getClickEventLiveData()?.postValue(true)
        }
    }

    fun showTopButton(show: Boolean) {
        // Skipping when the state is unchanged stops each idle event from restarting the
        // animation.
        if (topButtonShown == show) return
        topButtonShown = show
        if (show) {
            animateTopButton(255, true)
            // Made visible at once so the fade-in can be seen.
            view.iv_top.visibility = View.VISIBLE
        } else {
            animateTopButton(0, false)
        }
    }

    fun updateTopButton() {
        val firstVisible = lazyLayoutManager.findFirstVisibleItemPosition()
        // Within 30 items the list scrolls smoothly and the idle listener hides the button.
        // Farther away, for example position 45, it jumps instantly, which passes through no
        // scroll states, so the button is hidden here.
        if (firstVisible < 30) {
            scrollToTop(isSmooth = true)
        } else {
            scrollToTop(isSmooth = false)
            showTopButton(false)
        }
    }
}
