/*
 * Builds a group list from ListItems of up to four row kinds, chosen by each item's type. Type 101
 * is a fixed header. Type 102 is a settings tips row and type 103 a hot group row, and both get
 * their itemViewModel from listener at bind time. Any other type becomes a default tips row.
 * Assigning items replaces the list and redraws all rows.
 */
package com.braviro.mobile.score.adapter.my

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.list.ListItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.article.viewmodel.FollowListView
import com.braviro.mobile.score.model.qiuyou.GroupJoinItem
import com.braviro.mobile.score.model.qiuyou.GroupTipsItem
import com.braviro.mobile.score.view.itemholder.other.MoreTipsItemVH.ItemMode
import com.braviro.mobile.score.view.itemholder.other.MoreTipsItemVHFactory
import com.braviro.mobile.score.view.itemholder.other.createTipsDefault
import com.braviro.mobile.score.view.itemholder.qiuyou.HotGroupItemFactory as QyHotGroupItemFactory
import com.braviro.mobile.score.view.itemholder.qiuyou.QyHotGroupItemVH
import com.braviro.mobile.score.view.itemholder.qiuyou.SettingTipsItemFactory as QySettingTipsItemFactory
import com.braviro.mobile.score.view.itemholder.qiuyou.QySettingTipsItemVH
import gggd.rpd.topped.stdgge.util.NumberUtil

class MyGroupAdapter(
    private val lifecycleOwner: LifecycleOwner,
    items: List<ListItem> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While null, settings tips and hot group holders are bound with a null itemViewModel.
     */
    var listener: FollowListView? = null
    private fun getItem(position: Int): ListItem? = items.getOrNull(position)

    var items = items
        set(data) {
            field = data
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // A position with no item yields 101, so it is created as the header row.
        return getItem(position)?.getItemType() ?: 101
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 101 is the header: DefaultMode, 36dp converted to pixels for the height, text
            // size 14, secondary text colour and the famed_qy string.
            101 -> {
                MoreTipsItemVHFactory.create(lifecycleOwner, parent, ItemMode.DefaultMode)
                    .setHeight(NumberUtil.dpToPx(parent.context, 36f))
                    .setTextSize(14f)
                    .setTextColor(R.color.color_normal_secondary)
                    .setTextResource(R.string.famed_qy)
            }
            // Types 102 and 103 get holders from their factories, and their data is filled in
            // later by onBindViewHolder.
            102 -> {
                QySettingTipsItemFactory.create(lifecycleOwner, parent)
            }
            103 -> {
                QyHotGroupItemFactory.create(lifecycleOwner, parent)
            }
            else -> {
                // Every type outside 101 to 103 becomes the default tips row, 70dp high, with the
                // no_join_qy string.
                createTipsDefault(lifecycleOwner, parent)
                    .setHeight(NumberUtil.dpToPx(parent.context, 70f))
                    .setTextResource(R.string.no_join_qy)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            when (it.getItemType()) {
                // Type 102 requires a QySettingTipsItemVH holder and a GroupTipsItem item. The
                // view model comes from listener's getSettingTips.
                102 -> {
                    (holder as QySettingTipsItemVH).itemViewModel = listener?.getSettingTips(it as GroupTipsItem)
                }
                // Type 103 requires a QyHotGroupItemVH holder and a GroupJoinItem item, or the
                // casts throw. Header and default tips rows are not bound.
                103 -> {
                    (holder as QyHotGroupItemVH).itemViewModel =
                        listener?.createRowViewModel(it as GroupJoinItem)
                }
            }
        }
    }
}
