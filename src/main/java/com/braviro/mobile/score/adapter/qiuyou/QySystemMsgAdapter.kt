/*
 * Lists system messages of two kinds keyed by itemType. 103 rows get notice holders bound from the
 * listener's getItemDetail, and 102 rows get verify holders bound from getFollowItem. Any other
 * type, including 0 for a missing position, gets a verify holder but is skipped at bind time.
 */
package com.braviro.mobile.score.adapter.qiuyou

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.RunMode.viewmodel.FollowListViewModel
import com.braviro.mobile.score.model.qiuyou.GroupNotice
import com.braviro.mobile.score.model.qiuyou.TextMessageItem as NoticeMessage
import com.braviro.mobile.score.model.qiuyou.BaseMessageItem as SelectableItem
import com.braviro.mobile.score.view.itemholder.qiuyou.NoticeMsgItemFactory
import com.braviro.mobile.score.view.itemholder.qiuyou.QyNoticeMsgItemVH
import com.braviro.mobile.score.view.itemholder.qiuyou.QyVerifyMsgItemVH
import com.braviro.mobile.score.view.itemholder.qiuyou.VerifyMsgItemFactory

class QySystemMsgAdapter(
        private val lifecycleOwner: LifecycleOwner,
        list: List<SelectableItem> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Builds each row's view model; while it is null, bound rows get a null view model.
     */
    var listener: FollowListViewModel? = null

    private var items: List<SelectableItem> = list

    private fun getItem(position: Int): SelectableItem? {
        return items.getOrNull(position)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = getItem(position)?.itemType ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { item ->
            when (item.itemType) {
                // The casts assume type-102 items are GroupNotice and type-103 items are
                // NoticeMessage; a mismatch throws ClassCastException.
                102 -> {
                    (holder as QyVerifyMsgItemVH).itemViewModel =
                                    listener?.getFollowItem(item as GroupNotice)
                }
                103 -> {
                    (holder as QyNoticeMsgItemVH).itemViewModel =
                                    listener?.getItemDetail(item as NoticeMessage)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            when (viewType) {
                // The else branch covers 102 and every other type, so adding a type means changing
                // both creation and binding together.
                103 -> NoticeMsgItemFactory.create(lifecycleOwner, parent)
                else -> VerifyMsgItemFactory.create(lifecycleOwner, parent)
            }

    fun setItems(newList: List<SelectableItem>) {
        items = newList
        notifyDataSetChanged()
    }
}
