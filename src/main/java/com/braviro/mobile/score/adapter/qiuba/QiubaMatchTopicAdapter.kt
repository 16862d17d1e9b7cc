/*
 * Shows a mixed list of topics, expert tips, expert guesses and more-tips rows kept in a plain
 * list, creating a holder for each view type and giving it an item view model built by
 * topicProvider. onCreateViewHolder and onBindViewHolder key on the same itemType values, so a
 * type added to one must be added to the other. Unknown types get an empty default holder and are
 * not bound. updateItems replaces the whole list and redraws every row. While topicProvider is
 * null, each bound holder's itemViewModel is set to null.
 */
package com.braviro.mobile.score.adapter.qiuba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.base.TitleDescItem as TipsModel
import com.braviro.mobile.score.model.dpotepro.GuessUserItem
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.model.qiuba.QiubaTopicItem
import com.braviro.mobile.score.qiuba.viewmodel.ListViewModel as MatchTopicViewModel
import com.braviro.mobile.score.view.itemholder.guess.GuessExpertGuessItemVH
import com.braviro.mobile.score.view.itemholder.guess.createGuessExpertGuessItemVH
import com.braviro.mobile.score.view.itemholder.other.EmptyItemFactory
import com.braviro.mobile.score.view.itemholder.other.MoreTipsItemVH.ItemMode
import com.braviro.mobile.score.view.itemholder.other.MoreTipsItemVH
import com.braviro.mobile.score.view.itemholder.other.MoreTipsItemVHFactory
import com.braviro.mobile.score.view.itemholder.qiuba.createTopicItemVH
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaTopicItemVH
import com.braviro.mobile.score.view.itemholder.vcai.VCaiExpertTipItemVH
import com.braviro.mobile.score.view.itemholder.vcai.create

class QiubaMatchTopicAdapter(
    private val owner: LifecycleOwner,
    var list: List<BaseRecyclerItem> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var topicProvider: MatchTopicViewModel? = null

    private fun getItem(position: Int): BaseRecyclerItem? {
        // A position out of range gives null instead of throwing; getItemViewType turns that into
        // type 0, and onBindViewHolder skips it.
        return if (position in list.indices) list[position] else null
    }

    fun updateItems(newList: List<BaseRecyclerItem>) {
        this.list = newList
        // No diffing is done; notifyDataSetChanged rebinds every row without item animations.
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.itemType ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The switch is on item.itemType, not on the holder's class, so each cast holds only
        // because onCreateViewHolder built that holder for the same type. For example, itemType
        // 104 creates a GuessExpertGuessItemVH and is then bound with a GuessUserItem.
        val item = getItem(position) ?: return
        // 102 topic, 103 expert tip, 104 expert guess, 112/113 more-tips rows
        when (item.itemType) {
            102 -> (holder as QiubaTopicItemVH).run {
                itemViewModel = topicProvider?.createTopicViewModel(item as QiubaTopicItem)
            }

            103 -> (holder as VCaiExpertTipItemVH).apply {
                itemViewModel = topicProvider?.createViewpointViewModel(item as ViewpointModel)
            }

            104 -> (holder as GuessExpertGuessItemVH).apply {
                itemViewModel = topicProvider?.createGuessViewModel(item as GuessUserItem)

            }

            // Types 112 and 113 bind the same way and differ only in the ItemMode chosen when the
            // holder is created.
            112, 113 ->
                (holder as MoreTipsItemVH).run {
                    itemViewModel = topicProvider?.createModelViewModel(item as TipsModel)
                }


            else -> return
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            112 -> MoreTipsItemVHFactory.create(owner, parent, ItemMode.DisabledMode)
            113 -> MoreTipsItemVHFactory.create(owner, parent, ItemMode.NORMAL)

            102 -> createTopicItemVH(owner, LayoutInflater.from(parent.context), parent)

            103 -> VCaiExpertTipItemVH.create(owner, LayoutInflater.from(parent.context), parent)

            104 -> createGuessExpertGuessItemVH(owner,LayoutInflater.from(parent.context), parent)

            else -> EmptyItemFactory.createDefault(parent)
        }
    }
}
