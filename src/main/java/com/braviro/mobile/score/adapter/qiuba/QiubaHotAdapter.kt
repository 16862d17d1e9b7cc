/*
 * Binds a mixed feed whose view types are layout ids: an announcement row, an exhibition card with
 * an optional expand toggle, a hot item panel, and a horizontal strip of bar history entries. The
 * strip is a nested RecyclerView driven by BarHistoryAdapter, whose clicks open a publication
 * through the shared QiubaHotViewModel. ScrollSnapListener writes the strip's settled position and
 * pixel offset back into its QiubaViewBarHistoryModel. The next bind of that model reads them back
 * and scrolls the strip there, so a recycled strip resumes where it was left.
 */
package com.braviro.mobile.score.adapter.qiuba

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.android.common.recycleview.MultiListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.databinding.ListItemAnnouncementBinding
import com.braviro.mobile.score.databinding.QiubaItemBarHistoryBinding
import com.braviro.mobile.score.databinding.QiubaItemExhibitionsBinding
import com.braviro.mobile.score.databinding.QiubaItemHotBinding
import com.braviro.mobile.score.databinding.QiubaItemViewBarsBinding
import com.braviro.mobile.score.binding.adapter.CommonBindingAdapters as ViewBindingHelper
import com.braviro.mobile.score.model.qiuba.QiubaAnnouncementModel
import com.braviro.mobile.score.model.qiuba.BarHistoryItem
import com.braviro.mobile.score.model.qiuba.ExhibitItems
import com.braviro.mobile.score.model.qiuba.QiubaHotItem
import com.braviro.mobile.score.model.qiuba.QiubaViewBarHistoryModel
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.viewmodel.qiuba.QiubaHotViewModel

class QiubaHotAdapter(
        private val vm: QiubaHotViewModel,
        private val lifecycleOwner: LifecycleOwner
) : MultiListBaseAdapter<BaseRecyclerItem>() {

    override fun getLayoutResId(viewType: Int): Int {
        return viewType
    }

    override fun bindItem(holder: SuperViewHolder, position: Int, item: BaseRecyclerItem, viewType: Int) {
        when (viewType) {
            // 公告
            R.layout.list_item_announcement -> {
                DataBindingUtil.bind<ListItemAnnouncementBinding>(holder.itemView)?.let { binding ->
                    (item as? QiubaAnnouncementModel)?.let {
                        binding.tvTitle.text = it.detail.title
                        // A colour without a leading # gets one before parsing, so FF3300 becomes
                        // #FF3300. An empty value skips the call and leaves whatever colour the
                        // text view already has. Color.parseColor throws on a string it cannot
                        // read.
                        if (!TextUtils.isEmpty(it.detail.colorValue)) {
                            binding.tvTitle.setTextColor(Color.parseColor(
                                    if (it.detail.colorValue.startsWith("#")) it.detail.colorValue
                                    else "#" + it.detail.colorValue
                            ))
                        }
                        // The listener captures this announcement's id and is replaced on every
                        // bind, so a recycled row opens the announcement it now shows.
                        binding.root.setOnClickListener(
                                object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        vm.navigate(Route.AnnouncementDetail(it.detail.id))
                                    }
                                }
                        )
                        // Applies the binding at once so the row holds its new content before it
                        // is measured.
                        binding.executePendingBindings()
                    }
                }
            }
            // 展会
            R.layout.qiuba_item_exhibitions -> {
                DataBindingUtil.bind<QiubaItemExhibitionsBinding>(holder.itemView)?.let { binding ->
                    (item as? ExhibitItems)?.let {
                        binding.item = it
                        binding.lifecycleOwner = lifecycleOwner
                        binding.executePendingBindings()
                        // The expand toggle is attached only for this exhibitType value.
                        if (it.exhibitType == 10) {
                            binding.changeText.setOnClickListener(
                                    object : View.OnClickListener {
                                        override fun onClick(v: View) {
                                            // The expanded state lives on the item's isEnabled
                                            // flag, so it survives recycling. The button is
                                            // selected while the card is collapsed, and the
                                            // content is visible while it is expanded.
                                            it.isEnabled = !it.isEnabled
                                            binding.changeText.isSelected = !it.isEnabled
                                            ViewBindingHelper.bindVisible(binding.content, it.isEnabled)
                                        }
                                    }
                            )
                        } else {
                            // Cleared so that a recycled view which last showed a type 10
                            // exhibition cannot toggle that earlier item.
                            binding.changeText.setOnClickListener(null)
                        }
                    }
                }
            }
            // 热门消息面板
            R.layout.qiuba_item_hot -> {
                DataBindingUtil.bind<QiubaItemHotBinding>(holder.itemView)?.let { binding ->
                    binding.item = (item as? QiubaHotItem)
                    binding.viewModel = vm
                    binding.lifecycleOwner = lifecycleOwner
                    binding.executePendingBindings()
                }
            }
            R.layout.qiuba_item_view_bars -> {
                DataBindingUtil.bind<QiubaItemViewBarsBinding>(holder.itemView)?.let { binding ->
                    binding.recyclerView.let { recycleView ->
                        if (recycleView.layoutManager == null) {
                            // The layout manager and the adapter are created only the first time
                            // this strip view is bound. Later binds reuse them and change only the
                            // data and the scroll state.
                            recycleView.layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
                        }
                        // Each bind gives the strip a new pool of recycled views that it shares
                        // with no other list.
                        recycleView.setRecycledViewPool(RecyclerView.RecycledViewPool())
                        if (recycleView.adapter == null) {
                            // A null model feeds the adapter an empty list.
                            recycleView.adapter = BarHistoryAdapter()
                        }
                        //填入item数据
                        val model = item as? QiubaViewBarHistoryModel
                        (recycleView.adapter as? BarHistoryAdapter)?.setDataListPointer(model?.barHistories ?: emptyList())
                        // 回复状态
                        if (model?.scrollOffset ?: 0 > 0) {
                            // 先滑动到记录的index位置(并不代表就是这个精确的index)
                            (recycleView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(model?.scrollPosition ?: 0, model?.scrollOffset ?: 0)
                        } else {
                            (recycleView.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
                        }
                        // Old listeners are removed first, because a recycled strip would
                        // otherwise keep writing scroll state into the model it showed before.
                        recycleView.clearOnScrollListeners()
                        val layoutManager = recycleView.layoutManager as? LinearLayoutManager
                        if (model != null && layoutManager != null) {
                            // Without a model there is nowhere to store the scroll state, so no
                            // listener is added.
                            recycleView.addOnScrollListener(ScrollSnapListener(model, layoutManager))
                        }
                    }
                    // 显示隐藏
                    binding.imgShowHide.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // The hidden state is kept only in the image view's selected flag:
                            // selected hides the strip, and rebinding does not reset it.
                            binding.imgShowHide.isSelected = !binding.imgShowHide.isSelected
                            ViewBindingHelper.bindVisible(binding.recyclerView, !binding.imgShowHide.isSelected)
                        }
                    })
                    // 隐藏标题图片
                    if (ScoreApplication.newBuild) {
                        binding.ivTitle.visibility = View.GONE
                    }
                    // 刷新数据
                    binding.executePendingBindings()
                }
            }
        }
    }

    /**
     * It is an inner class so that its click handler can reach the outer adapter's vm.
     */
    inner class BarHistoryAdapter : MultiListBaseAdapter<BarHistoryItem>() {

        override fun getLayoutResId(viewType: Int): Int {
            return viewType
        }

        override fun bindItem(holder: SuperViewHolder, position: Int, item: BarHistoryItem, viewType: Int) {
            // Only the bar history layout is bound, and any other view type is left as inflated.
            if (viewType == R.layout.qiuba_item_bar_history) {
                DataBindingUtil.bind<QiubaItemBarHistoryBinding>(holder.itemView)?.let {
                    it.item = item
                    // 放大头像
                    val size = it.root.context.resources.getDimensionPixelOffset(R.dimen.avatar_width_big)
                    it.imgAvatar.layoutParams.apply {
                        width = size
                        height = size
                    }
                    // 点击事件
                    it.root.setOnClickListener(
                            object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    // Opens the publication for this entry's bar, then clears the
                                    // entry's selected flag.
                                    vm.openPublication(v, item.detail.barId)
                                    item.selected.set(false)
                                }
                            }
                    )
                }
            }
        }
    }

    /**
     * Records where the strip settled, so the bind code can call scrollToPositionWithOffset with
     * the saved position and offset.
     */
    private class ScrollSnapListener(private val model: QiubaViewBarHistoryModel, private val mLayoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

        /**
         * Measured once from an item view and kept for the listener's lifetime. A value of 0 means
         * it has not been measured yet.
         */
        private var itemWidth = 0
        private var itemRightMargin = 0

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // State is recorded only when scrolling stops, not on every frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) { //表示没滚动了
                // x is the strip's total horizontal scroll in pixels. Take itemWidth 100,
                // itemRightMargin 10, x 250 and first visible item 2: scrollPosition becomes 3 and
                // scrollOffset becomes (100 - 250 % 100) + 3 * 10 = 80. When x or itemWidth is 0,
                // the offset is 0 and the next bind scrolls to the start.
                val x = recyclerView.computeHorizontalScrollOffset()
                // The first visible index plus one is stored. When no item is visible, the index
                // is -1 and the previous value is kept.
                model.scrollPosition = if (mLayoutManager.findFirstVisibleItemPosition() < 0) model.scrollPosition else mLayoutManager.findFirstVisibleItemPosition() + 1
                // 计算item宽度
                if (itemWidth <= 0) {
                    // The width comes from the view at the stored position. If that view is not
                    // laid out, measuring is tried again at the next idle state.
                    mLayoutManager.findViewByPosition(model.scrollPosition)?.let { item ->
                        val p = item.layoutParams as RecyclerView.LayoutParams
                        itemWidth = item.width
                        itemRightMargin = p.rightMargin
                    }
                }
                // 计算偏移量
                model.scrollOffset =
                        if (x > 0 && itemWidth > 0) (itemWidth - (x % itemWidth)) + model.scrollPosition * itemRightMargin else 0
            }
        }
    }
}
