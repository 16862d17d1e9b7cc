/*
 * Lists ArticleItem rows with a tips row, choosing each holder by the type its ListItem reports.
 * Type 102 rows get their itemViewModel from listener at bind time. Every other type, including
 * the fallback for a missing item, is built as a ShownType tips row with fixed text. Setting items
 * triggers a full refresh.
 */
package com.braviro.mobile.score.adapter.my

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.list.ListItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.article.viewmodel.MineSubListView
import com.braviro.mobile.score.model.mine.ArticleItem
import com.braviro.mobile.score.view.itemholder.my.createMyCheckItemVH
import com.braviro.mobile.score.view.itemholder.my.MyCheckItemVH
import com.braviro.mobile.score.view.itemholder.other.InitType
import com.braviro.mobile.score.view.itemholder.other.createTipsDefault

class MyCheckAdapter(
    private val lifecycleOwner: LifecycleOwner,
    items: List<ListItem> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While null, article holders are bound with a null itemViewModel.
     */
    var listener: MineSubListView? = null
    private fun getItem(position: Int): ListItem? =
        items.getOrNull(position)

    var items: List<ListItem> = items
        set(items) {
            field = items
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    /**
     * A position with no item yields 101. Since only 102 is special, that position becomes the
     * tips row like any other non-102 type.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.getItemType() ?: 101

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { item ->
            when (item.getItemType()) {
                // Type 102 must come with a MyCheckItemVH holder and an ArticleItem item, or the
                // casts throw. Other types are not bound.
                102 -> {
                   (holder as MyCheckItemVH).itemViewModel = listener?.getItemViewModel(item as ArticleItem)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            102 -> {
                createMyCheckItemVH(lifecycleOwner, parent)
            }
            else -> {
                // Every type except 102 is built here with InitType.ShownType and the
                // check_latest_desc text. No binding happens for these rows.
                createTipsDefault(lifecycleOwner, parent, InitType.ShownType)
                    .setTextResource(R.string.check_latest_desc)
            }
        }
    }
}
