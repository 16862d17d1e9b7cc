package com.braviro.mobile.score.adapter.qiuyou

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.RunMode.viewmodel.DetailView
import com.braviro.mobile.score.model.qiuyou.ArticleItemType
import com.braviro.mobile.score.model.qiuyou.GroupChatMessage
import com.braviro.mobile.score.model.qiuyou.MessageItem
import com.braviro.mobile.score.model.qiuyou.TitledItem
import com.braviro.mobile.score.model.qiuyou.UserMessageItem
import android.win007.com.webchat.model.SubscribeMessage
import com.braviro.mobile.score.rrorg.egggg.DraftCache
import com.braviro.mobile.score.view.itemholder.other.LayoutVH
import com.braviro.mobile.score.view.itemholder.other.MoreTipsItemVHFactory
import com.braviro.mobile.score.view.itemholder.other.ItemMode
import com.braviro.mobile.score.view.itemholder.qiuyou.QyAnnouncementItemVH
import com.braviro.mobile.score.view.itemholder.qiuyou.QyGroupMsgItemVH
import com.braviro.mobile.score.view.itemholder.qiuyou.QyJoinItemVH
import com.braviro.mobile.score.view.itemholder.qiuyou.QySingleMsgItemVH
import com.braviro.mobile.score.view.itemholder.qiuyou.QySubscribeMsgItemVH
import com.braviro.mobile.score.view.itemholder.qiuyou.QySystemMsgItemVH
import com.braviro.mobile.score.view.itemholder.qiuyou.SystemMsgItemFactory
import com.braviro.mobile.score.view.itemholder.qiuyou.AnnouncementItemFactory
import com.braviro.mobile.score.view.itemholder.qiuyou.GroupMsgItemFactory
import com.braviro.mobile.score.view.itemholder.qiuyou.JoinItemFactory
import com.braviro.mobile.score.view.itemholder.qiuyou.SingleMsgItemFactory
import com.braviro.mobile.score.view.itemholder.qiuyou.SubscribeMsgItemFactory
import gggd.rpd.topped.stdgge.util.NumberUtil as DimenUtil
/**
 * Each item's itemType picks both the holder built in onCreateViewHolder and the cast in
 * onBindViewHolder, so the two mappings must stay paired.
 */
class QyMsgAdapter(
        private val lifecycleOwner: LifecycleOwner,
        list: List<BaseRecyclerItem> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DraftCache.DraftChangeListener {

    var listener: DetailView? = null
    private var items: List<BaseRecyclerItem> = list

    /**
     * Registers this adapter with DraftCache, so any draft change redraws every row.
     */
    init {
        DraftCache.setDraftChangeListener(this)
    }

    private fun getItem(position: Int): BaseRecyclerItem? {
        return items.getOrNull(position)
    }

    override fun getItemCount() = items.size

    /**
     * A position with no item reports 0, which falls to the else branch of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = getItem(position)?.itemType ?: 0

    override fun onDraftChanged() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions without an item are left as created.
        val item = getItem(position) ?: return
        when (item.itemType) {
            ArticleItemType.TitleItemType.itemType -> {
                // Each cast assumes the holder came from the matching branch of
                // onCreateViewHolder; a mismatched type throws ClassCastException. With no
                // listener set, the holder gets a null view model.
                val vh = holder as QyGroupMsgItemVH
                vh.setItemViewModel(listener?.createMatchItem(item as GroupChatMessage))
            }
            ArticleItemType.ImageItemType.itemType -> {
                val vh = holder as QySingleMsgItemVH
                vh.setItemViewModel(listener?.createGuessItem(item as UserMessageItem))
            }
            ArticleItemType.TopicItemType.itemType -> {
                val vh = holder as QySystemMsgItemVH
                vh.setItemViewModel(listener?.createSystemItem(item as MessageItem))
            }

            ArticleItemType.TextItemType.itemType -> {
                val vh = holder as QyAnnouncementItemVH
                vh.setItemViewModel(listener?.createSubItem(item as TitledItem))
            }
            ArticleItemType.GroupItemType.itemType -> {
                val vh = holder as QySubscribeMsgItemVH
                vh.setItemViewModel(listener?.createGroupItem(item as SubscribeMessage))

            }
            ArticleItemType.JoinItemType.itemType -> {
                val vh = holder as QyJoinItemVH
                // Join rows take the listener's shared blockCallback instead of a model built from
                // the item.
                vh.setModel(listener?.blockCallback)

            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ArticleItemType.TitleItemType.itemType -> GroupMsgItemFactory.create(lifecycleOwner, parent)
            ArticleItemType.ImageItemType.itemType -> {

                SingleMsgItemFactory.create(lifecycleOwner, parent)
            }
            ArticleItemType.TopicItemType.itemType ->
                SystemMsgItemFactory.create(lifecycleOwner, parent)

            ArticleItemType.TextItemType.itemType ->
                AnnouncementItemFactory.create(lifecycleOwner, parent)

            ArticleItemType.GroupItemType.itemType ->
                SubscribeMsgItemFactory.create(lifecycleOwner, parent)

            ArticleItemType.JoinItemType.itemType ->
                JoinItemFactory.create(lifecycleOwner, parent)
            // This type has no branch in onBindViewHolder. Its only behaviour, a tap on cl_msg
            // that asks the listener to refresh, is wired here when the holder is created.
            ArticleItemType.MatchItemType.itemType -> {
                LayoutVH(parent, R.layout.qy_rv_item_msg_recommend_group)
                        .apply {
                            itemView.findViewById<ConstraintLayout>(R.id.cl_msg)
                                    .setOnClickListener { listener?.onRefresh() }
                        }
            }
            else -> MoreTipsItemVHFactory.create(lifecycleOwner, parent, ItemMode.DisabledMode)
                    .setSpace(DimenUtil.dpToPx(parent.context, 10f))
                    .setBackgroundColorRes(R.color.color_transparent)

        }
    }

    /**
     * Replaces the whole list and redraws all rows, with no per-item change events.
     */
    fun setItems(newList: List<BaseRecyclerItem>) {
        items = newList
        notifyDataSetChanged()
    }

}
