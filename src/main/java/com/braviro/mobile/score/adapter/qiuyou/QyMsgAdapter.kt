/*
 * Drives a message list with several row types. Each item's itemType picks the holder built in
 * onCreateViewHolder and the branch in onBindViewHolder. That branch casts the item and asks the
 * DetailView listener for the holder's view model. setItems swaps the whole list and redraws it.
 * The adapter also redraws everything whenever DraftCache reports a draft change, because it
 * registers itself on construction. The two when blocks must stay in step: if a type is created
 * with one holder class but bound in a branch expecting another, its cast fails.
 */
package com.braviro.mobile.score.adapter.qiuyou

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.RunMode.viewmodel.DetailView
import com.braviro.mobile.score.model.qiuyou.ArticleItemType
import com.braviro.mobile.score.model.qiuyou.ArticleMsgItem
import com.braviro.mobile.score.model.qiuyou.GroupChatMessage
import com.braviro.mobile.score.model.qiuyou.MessageItem
import com.braviro.mobile.score.model.qiuyou.TitledItem
import com.braviro.mobile.score.model.qiuyou.UserMessageItem
import com.braviro.mobile.score.rrorg.egggg.DraftCache
import com.braviro.mobile.score.view.itemholder.other.LayoutVH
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
class QyMsgAdapter(
        private val lifecycleOwner: LifecycleOwner,
        list: List<BaseRecyclerItem> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DraftCache.DraftListener {

    /**
     * Supplies view models for bound rows and handles the recommend row's tap. While it is null,
     * bound rows get null view models, so set it before items are shown.
     */
    var listener: DetailView? = null
    /**
     * The list is held by reference as given. setItems replaces it, but RecyclerView is not told
     * about changes made to the list in place.
     */
    private var items: List<BaseRecyclerItem> = list

    init {
        // Because registration happens on construction, any draft change from then on refreshes
        // this list through onDraftChanged.
        DraftCache.setDraftChangeListener(this)
    }

    private fun getItem(position: Int): BaseRecyclerItem? {
        return items.getOrNull(position)
    }

    override fun getItemCount() = items.size

    /**
     * A position with no item yields 0. onCreateViewHolder handles 0 in its else branch unless
     * some ArticleItemType value equals 0.
     */
    override fun getItemViewType(position: Int) = getItem(position)?.itemType ?: 0

    override fun onDraftChanged() {
        // The callback carries no position, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // Each cast assumes itemType and the item's class agree, for example that a TitleItemType
        // item is a GroupChatMessage; a mismatch throws ClassCastException. MatchItemType and the
        // else types have no branch here and are never bound.
        when (item.itemType) {
            ArticleItemType.TitleItemType.value -> {
                val vh = holder as QyGroupMsgItemVH
                vh.itemViewModel = (listener?.createMatchItem(item as GroupChatMessage))
            }
            ArticleItemType.ImageItemType.value -> {
                val vh = holder as QySingleMsgItemVH
                vh.itemViewModel = (listener?.createGuessItem(item as UserMessageItem))
            }
            ArticleItemType.TopItemType.value -> {
                val vh = holder as QySystemMsgItemVH
                vh.itemViewModel = (listener?.createToggleItem(item as MessageItem))
            }

            ArticleItemType.TextItemType.value -> {
                val vh = holder as QyAnnouncementItemVH
                vh.itemViewModel = (listener?.createSubItem(item as TitledItem))
            }
            ArticleItemType.GroupItemType.value -> {
                val vh = holder as QySubscribeMsgItemVH
                vh.itemViewModel = (listener?.createNoticeItem(item as ArticleMsgItem))

            }
            ArticleItemType.JoinItemType.value -> {
                val vh = holder as QyJoinItemVH
                // This row takes no data from the item; its model comes only from the listener.
                vh.model = listener?.getBlockCallback()

            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ArticleItemType.TitleItemType.value -> GroupMsgItemFactory.create(lifecycleOwner, parent)
            ArticleItemType.ImageItemType.value -> {

                SingleMsgItemFactory.create(lifecycleOwner, parent)
            }
            ArticleItemType.TopItemType.value ->
                SystemMsgItemFactory.create(lifecycleOwner, parent)

            ArticleItemType.TextItemType.value ->
                AnnouncementItemFactory.create(lifecycleOwner, parent)

            ArticleItemType.GroupItemType.value ->
                SubscribeMsgItemFactory.create(lifecycleOwner, parent)

            ArticleItemType.JoinItemType.value ->
                JoinItemFactory.create(lifecycleOwner, parent)
            // This row is never bound. Its click handler is wired once here and reads listener at
            // tap time, so a listener set later still receives onRefresh.
            ArticleItemType.MatchItemType.value -> {
                LayoutVH(parent, R.layout.qy_rv_item_msg_recommend_group)
                        .apply {
                            itemView.findViewById<ConstraintLayout>(R.id.cl_msg)
                                    .setOnClickListener { listener?.onRefresh() }
                        }
            }
            // The tips row's layout (MoreTipsItemVHFactory's), as a plain spacer: MoreTipsItemVH is
            // not in the build yet.
            else -> LayoutVH(parent, R.layout.list_item_line_text_line)

        }
    }

    /**
     * Replaces the list wholesale and rebinds every row, with no per-item change notices.
     */
    fun setItems(newList: List<BaseRecyclerItem>) {
        items = newList
        notifyDataSetChanged()
    }

}
