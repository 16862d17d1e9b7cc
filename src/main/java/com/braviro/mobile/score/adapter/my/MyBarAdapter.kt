/*
 * Fills a RecyclerView with a header row, group bar rows and a default tips row. The type each
 * ListItem reports picks the holder. Only group bar rows get a view model, which comes from
 * listener at bind time. The header and tips rows show fixed text from their factories. Assigning
 * a new list to items redraws everything.
 */
package com.braviro.mobile.score.adapter.my

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.list.ListItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.article.viewmodel.ItemListContract
import com.braviro.mobile.score.model.mine.GroupBarItem
import com.braviro.mobile.score.view.itemholder.my.createMyBarItemVH
import com.braviro.mobile.score.view.itemholder.my.MyBarItemVH
import com.braviro.mobile.score.view.itemholder.other.MoreTipsItemVH.ItemMode
import com.braviro.mobile.score.view.itemholder.other.MoreTipsItemVHFactory
import com.braviro.mobile.score.view.itemholder.other.createTipsDefault
import gggd.rpd.topped.stdgge.util.NumberUtil

class MyBarAdapter(
    private val lifecycleOwner: LifecycleOwner,
    items: List<ListItem> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While null, group bar holders are bound with a null itemViewModel.
     */
    var listener: ItemListContract? = null
    private fun getItem(position: Int): ListItem? = items.getOrNull(position)

    var items = items
        set(data) {
            field = data
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    /**
     * A position with no item falls back to 101, so it is created as the header tips row.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.getItemType() ?: 101

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { item ->
            when (item.getItemType()) {
                // Only type 102 is bound. The holder must be a MyBarItemVH and the item a
                // GroupBarItem, or the casts throw. Rows of every other type show only what their
                // factory set.
                102 -> {
                    (holder as MyBarItemVH).itemViewModel =
                        listener?.createItemViewModel(item as GroupBarItem)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 101 is the header: 36dp converted to pixels for the height, text size 14,
            // secondary text colour and the famed_bar string.
            101 -> {
                MoreTipsItemVHFactory.create(lifecycleOwner, parent, ItemMode.NORMAL)
                    .setHeight(NumberUtil.dpToPx(parent.context, 36f))
                    .setTextSize(14f)
                    .setTextColor(R.color.color_normal_secondary)
                    .setTextResource(R.string.famed_bar)
            }
            102 -> {
                createMyBarItemVH(lifecycleOwner, parent)
            }
            else -> {
                // Any type other than 101 or 102 becomes the default tips row, 70dp high, showing
                // no_join_bar.
                createTipsDefault(lifecycleOwner, parent)
                    .setHeight(NumberUtil.dpToPx(parent.context, 70f))
                    .setTextResource(R.string.no_join_bar)
            }
        }
    }
}
