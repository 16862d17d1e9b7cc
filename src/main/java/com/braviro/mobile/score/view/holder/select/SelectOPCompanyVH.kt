/*
 * Builds the company selection screen: a company list, a type row, a selected-count label and
 * select-all and clear buttons. Setting viewModel passes it to the adapter and the type row. It
 * then moves three observers from the old model to the new one: items fill the adapter, the group
 * count updates the label, and the selected index scrolls the list. The buttons call load and
 * reset on the current model and do nothing while it is null.
 */
package com.braviro.mobile.score.view.holder.select

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.vm.league.CompanySelection as SelectOPCompanyVMS
import com.braviro.mobile.score.adapter.select.SelectOPCompanyAdapter
import com.braviro.mobile.score.common.fromHtmlCompat
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.extension.view.initNormal
import gggd.rpd.topped.stdgge.util.ColorHelper
import kotlin.properties.Delegates

// 选择公司的UI
class SelectOPCompanyVH(inflater: LayoutInflater, rootView: ViewGroup?, private val lifecycleOwner: LifecycleOwner) {

    val view: View = inflater.inflate(R.layout.fragment_select_op_company, rootView, false)

    private val typeHolder by lazy { OpCompanyTypeHolder(view.findViewById<LinearLayout>(R.id.ll_type_layout)) } //公司类型
    private val adapter by lazy { SelectOPCompanyAdapter(lifecycleOwner) }

    init {
        view.findViewById<RecyclerView>(R.id.recyclerView).run {
            initNormal()
            adapter = this@SelectOPCompanyVH.adapter
        }
        view.findViewById<TextView>(R.id.btn_select_all).setOnClickListener {////1.全选的按钮
            viewModel?.load()
        }
        view.findViewById<TextView>(R.id.btn_select_none).setOnClickListener {///2.清空
            viewModel?.reset()
        }
    }

    /**
     *  第一次定位直接跳转，之后平滑滚动
     */
    private var pendingScroll = false
    /**
     * Timing is computed from at most 3000 px of distance, so long jumps finish as fast as a 3000
     * px scroll: dx 8000 is timed as 3000. The target snaps to the top edge.
     */
    private val smoothScroller = object : LinearSmoothScroller(view.context) {
        override fun calculateTimeForScrolling(dx: Int): Int {
            //  滑动距离最多按 3000 计算时间
            return super.calculateTimeForScrolling(if(dx > 3000) 3000 else dx)
        }

        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            return super.calculateSpeedPerPixel(displayMetrics)
        }
    }

    /**
     * 3.已选公司数量
     */
    private val selectedCountObserver = Observer<Int> { count ->
        view.findViewById<TextView>(R.id.tv_selected_count).let {
            // The count is wrapped in spaced brackets, coloured by ColorHelper, placed into
            // selected_company and parsed as HTML; for example, 5 becomes "  [ 5 ]  " in yellow.
            it.text = fromHtmlCompat(ResUtils.getFormattedString(R.string.selected_company,
                ColorHelper.getInstance().colorText(R.color.color_shine_text_yellow, "  [ $count ]  ")))
        }
    }
    /**
     * 每个公司，是一个item
     */
    private val itemsObserver = Observer<List<BaseRecyclerItem>> { items ->
        adapter.setItems(items)
    }

    /**
     * 7.滚动到选中位置
     */
    private val selectedIndexObserver = Observer<Int> { index ->///定位position
        if(pendingScroll){//已定位过，平滑滚动
            // After the first positioning, each new index reuses the single scroller with its
            // target reset, so the list animates to it.
            smoothScroller.targetPosition = index
            view.findViewById<RecyclerView>(R.id.recyclerView).run {
                layoutManager!!.startSmoothScroll(smoothScroller)
            }
        }else{
            // The first index jumps with no animation and sets the flag, so only later indexes
            // animate.
            pendingScroll = true
            view.findViewById<RecyclerView>(R.id.recyclerView).run {
                scrollToPosition(index)
            }
        }
    }

    /**
     * Assigning an equal model does nothing, so observers are not added twice. Old observers are
     * removed before the new model is observed.
     */
    var viewModel: SelectOPCompanyVMS? by Delegates.observable(null) { _, old, new ->
        if (old != new) {
            adapter.viewModel = new////指定ViewModel
            typeHolder.viewModel = new
            old?.let { removeViewModelObservers(it) }
            new?.let { observeViewModel(it) }
        }
    }

    private fun observeViewModel(vm: SelectOPCompanyVMS){////指定ViewModel
        vm.getSelectedIndex().observe(lifecycleOwner, selectedIndexObserver)///滚动到position
        vm.items().observe(lifecycleOwner, itemsObserver)///公司列表
        vm.groupCount().observe(lifecycleOwner, selectedCountObserver)///已选数量
    }

    /**
     * Must undo all three registrations from observeViewModel, because each observer instance is
     * shared across models.
     */
    private fun removeViewModelObservers(vm: SelectOPCompanyVMS){
        vm.getSelectedIndex().removeObserver(selectedIndexObserver)
        vm.items().removeObserver(itemsObserver)
        vm.groupCount().removeObserver(selectedCountObserver)
    }
}
