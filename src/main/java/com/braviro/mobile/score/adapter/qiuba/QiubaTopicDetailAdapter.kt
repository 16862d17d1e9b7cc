/*
 * Renders a topic detail screen as a mixed list of BaseRecyclerItem rows, where each row's
 * itemType picks its holder among the SortType values. onCreateViewHolder maps the view type to a
 * factory or a plain layout holder. onBindViewHolder casts both the holder and the item by that
 * same itemType, then asks the TopicDetailViewModel listener for a matching view model. setItems
 * replaces the list with a full redraw, while a SortType.SortTypeOne payload refreshes only the
 * handicap section of the detail holder.
 */
package com.braviro.mobile.score.adapter.qiuba

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.model.qiuba.RecommendItem
import com.braviro.mobile.score.model.qiuba.ShowSortItem
import com.braviro.mobile.score.model.qiuba.SortType
import com.braviro.mobile.score.model.qiuba.ThemeCommentItem
import com.braviro.mobile.score.model.qiuba.ThemeDetailItem
import com.braviro.mobile.score.qiuba.viewmodel.TopicDetailViewModel as TopicDetailListener
import com.braviro.mobile.score.view.itemholder.common.createStatementItemVH
import com.braviro.mobile.score.view.itemholder.other.EmptyItemFactory
import com.braviro.mobile.score.view.itemholder.other.MoreTipsItemVH.ItemMode
import com.braviro.mobile.score.view.itemholder.other.LayoutVH
import com.braviro.mobile.score.view.itemholder.other.MoreTipsItemVHFactory
import com.braviro.mobile.score.view.itemholder.qiuba.createTopicDetailCommentHeaderVH
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaTopicDetailCommentHeaderVH
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaTopicDetailCommentItemFactory
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaTopicDetailCommentItemVH
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaTopicDetailItemFactory
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaTopicDetailItemVH
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaTopicDetailRecommendItemFactory
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaTopicDetailRecommendItemVH
import com.braviro.mobile.score.widget.textview.SuperTextView
import gggd.rpd.topped.stdgge.util.NumberUtil

class QiubaTopicDetailAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private var items: List<BaseRecyclerItem> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: TopicDetailListener? = null

    private fun getItem(position: Int): BaseRecyclerItem? {
        return items.getOrNull(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Positions outside the list fall back to the constant 10101.
        return item?.itemType ?: 10101
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.also { item ->
            when (item.itemType) {
                SortType.SortTypeOne.value -> {
                    val holder = holder as QiubaTopicDetailItemVH
                    // A null listener leaves itemViewModel null, and the same holds in the
                    // branches below.
                    holder.itemViewModel = (listener?.createOddsViewModel(item as ThemeDetailItem))
                }

                SortType.SortTypeTwo.value -> {//为你推荐
                    // The title gets a corner radius and a solid color only when
                    // ScoreApplication.newBuild is set; otherwise it keeps its inflated look.
                    if (ScoreApplication.newBuild) {
                        (holder as LayoutVH).itemView.apply {
                            val stvLeft: SuperTextView = this.findViewById<SuperTextView>(
                                R.id.tv_commend_title
                            )
                            stvLeft.setCornerRadius(stvLeft.resources.getDimension(R.dimen.btn_radius))
                            stvLeft.setSolidColor(R.color.color_yellow_s3)
                        }
                    }
                }

                SortType.SortTypeThree.value -> {//为你推荐推荐主题
                    val holder = holder as QiubaTopicDetailRecommendItemVH
                    holder.itemViewModel = (listener?.createTopicViewModel(item as RecommendItem))
                }

                SortType.SortTypeFour.value -> {
                    val holder = holder as QiubaTopicDetailCommentHeaderVH
                    holder.itemViewModel = (listener?.createItemViewModel(item as ShowSortItem))
                }

                SortType.SortTypeFive.value -> {//评论
                    val holder = holder as QiubaTopicDetailCommentItemVH
                    holder.itemViewModel = (listener?.createRecommendViewModel(item as ThemeCommentItem))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SortType.SortTypeOne.value -> {
                QiubaTopicDetailItemFactory.create(lifecycleOwner, parent)
            }

            SortType.SortTypeTwo.value -> {
                LayoutVH(parent, R.layout.qiuba_rv_item_topic_detail_recommend_title)
            }

            SortType.SortTypeThree.value -> {
                QiubaTopicDetailRecommendItemFactory.create(lifecycleOwner, parent)
            }

            SortType.SortTypeFour.value -> {
                createTopicDetailCommentHeaderVH(lifecycleOwner, parent)
            }

            SortType.SortTypeFive.value -> {
                QiubaTopicDetailCommentItemFactory.create(lifecycleOwner, parent)
            }

            // Builds a disabled more-tips row, 44dp tall, showing the no-comment string. The
            // result of the setter chain is what gets returned as the holder.
            SortType.SortTypeSix.value -> {
                MoreTipsItemVHFactory
                    .create(
                        lifecycleOwner = lifecycleOwner,
                        parent = parent,
                        initType = ItemMode.DisabledMode
                    )
                    .setHeight(NumberUtil.dpToPx(parent.context, 44f))
                    .setTextSize(12f)
                    .setBackgroundColor(R.color.bg_container_white)
                    .setTextColor(R.color.color_normal)
                    .setTextResource(R.string.qiuba_no_comment)
            }

            SortType.SortTypeSeven.value -> {
                createStatementItemVH(parent)
            }

            SortType.SortTypeEight.value -> {
                LayoutVH(parent, R.layout.list_item_gap_line)
            }

            else -> EmptyItemFactory.createDefault(parent)
        }
    }

    fun setItems(items: List<BaseRecyclerItem>) {
        this.items = items
        // Rebinds every row, with no diffing.
        notifyDataSetChanged()
    }

    /**
     * RecyclerView passes payloads supplied with item-change notifications. With none, the call
     * falls through to super, which runs the full two-argument bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        //局部刷新, 避免复用时holder闪烁
         if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                // Payloads are matched by type. Only a SortType.SortTypeOne instance on a
                // QiubaTopicDetailItemVH triggers updateHandicapSection; other payloads or holders
                // are ignored, and the row's other views stay untouched.
                when (payload) {
                    is SortType.SortTypeOne -> {//盘口
                        when (holder) {
                            is QiubaTopicDetailItemVH -> {
                               holder.updateHandicapSection()
                            }
                        }
                    }
                }
            }
        }
    }
}
