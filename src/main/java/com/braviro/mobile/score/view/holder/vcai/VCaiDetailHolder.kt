/*
 * Inflates and drives a detail list screen: a RecyclerView fed by VCaiDetailAdapter inside a
 * SmartRefreshLayout, plus a service-terms tips view. Assigning viewModel is the only way data
 * arrives; the setter moves the adapter's converter and the LiveData observers from the old
 * contract to the new one. Pull-down calls showDetail() and pull-up calls onClose(), while the
 * loadState and loadMoreEnabled streams feed back into the refresh layout's status. A decor-view
 * layout listener, registered only while rootView is attached, scrolls the list so the first
 * item's rb control stays inside the visible window frame.
 */
package com.braviro.mobile.score.view.holder.vcai

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.vcai.VCaiDetailAdapter
import com.braviro.mobile.score.chooseimage.ShowGateViewModel
import com.braviro.mobile.score.ui.pay.view.ServiceTermsView
import com.braviro.mobile.score.main.vcai.VCaiDetailContract
import com.braviro.mobile.score.extension.view.SmartRefreshHelper
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.model.match.DetailSubType
import com.braviro.mobile.score.model.match.isSubTypeSix
import com.braviro.mobile.score.model.mine.GuessInfoHolder
import com.braviro.mobile.score.model.mine.ListParams as ShowParams
import com.braviro.mobile.score.widget.common.smartrefresh.CustomTipsRefreshFooter
import com.braviro.mobile.score.widget.common.smartrefresh.CustomTipsRefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import kotlin.properties.Delegates

class VCaiDetailHolder(
    inflater: LayoutInflater,
    root: ViewGroup?,
    private val lifecycleOwner: LifecycleOwner,
    private val detailSubType: DetailSubType,
    private val window: Window
) {
    val rootView = inflater.inflate(R.layout.vcai_fragment_detail, root, false)

    private val adapter by lazy { VCaiDetailAdapter(lifecycleOwner) }

    private val serviceTermTipsHolder by lazy {
        ServiceTermsView(rootView.findViewById(R.id.cl_service_term_tips), lifecycleOwner)
    }

    /**
     * Runs only when the reference actually changes, so setting the same contract twice does not
     * register duplicate observers. The old contract is detached before the new one is attached.
     * For subtype six the header uses custom texts only when a contract exists and isSelected() is
     * false; null gives !(true) = false.
     */
    var viewModel by Delegates.observable<VCaiDetailContract?>(null) { _, old, new ->
        if (old != new) {
            adapter.converter = new
            if (isSubTypeSix(detailSubType)) {
                rootView.findViewById<CustomTipsRefreshHeader>(R.id.refresh_header).setUseCustom(!(new?.isSelected() ?: true))
            }
            old?.let { detachObservers(it) }
            new?.let { addObservers(it) }
        }
    }

    /**
     * Runs before any viewModel can be assigned from outside, so the listeners below call through
     * the nullable viewModel and do nothing while it is null.
     */
    init {
        with(rootView.findViewById<RecyclerView>(R.id.recyclerView)) {
            initNormal(hasDivider = false)
            adapter = this@VCaiDetailHolder.adapter
        }

        with(rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout)) {
            // Load-more starts disabled and is switched on only by refreshEnabledObserver once the
            // contract emits true.
            setEnableAutoLoadMore(false)
            setEnableLoadMore(false)
            setOnRefreshListener(OnRefreshListener {
                viewModel?.showDetail()
            })
            setOnLoadMoreListener(OnLoadMoreListener {
                viewModel?.onClose()
            })
        }

        // Only subtype six gets the custom header and footer texts, and its footer always shows
        // them.
        if (isSubTypeSix(detailSubType)) {
            rootView.findViewById<CustomTipsRefreshHeader>(R.id.refresh_header)
                .setCustomTexts(
                    R.string.pull_down_to_view_last,
                    R.string.release_to_view_last,
                    R.string.loading_view,
                    R.string.loading_view_suc,
                    R.string.loading_view_fail
                )
            with(rootView.findViewById<CustomTipsRefreshFooter>(R.id.refresh_footer)) {
                setCustomTexts(
                    R.string.pull_up_to_view_all,
                    R.string.release_to_view_all,
                    R.string.loading_view,
                    R.string.loading_view_suc,
                    R.string.loading_view_fail
                )
                setUseCustom(true)
            }
        }

        // Fires on every global layout of the window, for example when the visible frame shrinks.
        // If position 0 is not laid out, or it has no enabled rb, nothing happens. Example: rb top
        // at 1500 with height 60 and a frame bottom of 1400 gives diff 160, so the list scrolls up
        // 160 px; a diff of 0 or less leaves it alone.
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                val r = Rect()
                window.decorView.getWindowVisibleDisplayFrame(r)
                var check: View? =
                    rootView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager?.findViewByPosition(0)?.findViewById(
                        com.deesport.R.id.rb
                    )
                if (check != null && check.isEnabled) {
                    val position = IntArray(2)
                    check.getLocationOnScreen(position)
                    // 计算checkbox的底部到屏幕底部的距离
                    val diff = position[1] + check.height - r.bottom
                    if (diff > 0) {
                        rootView.findViewById<RecyclerView>(R.id.recyclerView).scrollBy(0, diff)
                    }
                }
            }
        }
        // Keeps the listener on the decor view's tree observer only while rootView is attached, so
        // it does not keep reacting after the view leaves the window.
        rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        })
    }


    /**
     * A null list is treated as empty. The tips view is shown for an empty list and made INVISIBLE
     * otherwise, which keeps its layout space.
     */
    private val listObserver = Observer<List<BaseRecyclerItem>> { list ->
        adapter.updateItems(list ?: emptyList())
        rootView.findViewById<View>(R.id.tips).visibility =
            if ((list ?: emptyList()).isEmpty()) View.VISIBLE else View.INVISIBLE
    }

    private val refreshStateObserver = Observer<LoadState> { loadState ->
        SmartRefreshHelper.setupStatus(rootView.findViewById(R.id.refreshLayout), loadState)
    }

    /**
     * A null value counts as false and disables pull-up loading.
     */
    private val refreshEnabledObserver = Observer<Boolean?> { enable ->
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(enable ?: false)
    }

    /**
     * Each attach builds a fresh ShowGateViewModel around a reset GuessInfoHolder and this
     * contract. All three streams are observed with lifecycleOwner, so they stop delivering when
     * that owner is destroyed.
     */
    private fun addObservers(viewModel: VCaiDetailContract) {
        serviceTermTipsHolder.viewModel = (
            ShowGateViewModel(
                GuessInfoHolder().apply { resetInfo(ShowParams(-1, false)) },
                viewModel, true
            )
        )
        with(viewModel) {
            rankItems.observe(lifecycleOwner, listObserver)
            loadState.observe(lifecycleOwner, refreshStateObserver)
            loadMoreEnabled.observe(lifecycleOwner, refreshEnabledObserver)
        }
    }

    /**
     * Removes the same observer instances that addObservers registered, which is what makes the
     * swap in the viewModel setter leave no stale subscriptions.
     */
    private fun detachObservers(viewModel: VCaiDetailContract) {
        with(viewModel) {
            rankItems.removeObserver(listObserver)
            loadState.removeObserver(refreshStateObserver)
            loadMoreEnabled.removeObserver(refreshEnabledObserver)
        }
    }
}
