/*
 * Binds a list of ArticleItem entries to RecyclerView cells of a single view type. Each cell comes
 * from createMyArticleItemVH with the adapter's lifecycle owner. On bind, the cell's itemViewModel
 * is fetched from listener for that item. Assigning a new list to items redraws the whole list.
 */
package com.braviro.mobile.score.adapter.my

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.article.viewmodel.MineListView
import com.braviro.mobile.score.model.mine.ArticleItem
import com.braviro.mobile.score.view.itemholder.my.createMyArticleItemVH
import com.braviro.mobile.score.view.itemholder.my.MyArticleItemVH

class MyArticleAdapter(
    private val lifecycleOwner: LifecycleOwner,
    items: List<ArticleItem> = emptyList()
) : RecyclerView.Adapter<MyArticleItemVH>() {

    /**
     * Asked for a view model each time a cell is bound; while null, every bound holder gets a null
     * itemViewModel.
     */
    var listener: MineListView? = null
    private fun getItem(position: Int): ArticleItem? = items.getOrNull(position)

    /**
     * The setter calls notifyDataSetChanged with no diffing, so every visible row is rebound.
     * Changing the same list in place does not notify.
     */
    var items = items
        set(data) {
            field = data
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: MyArticleItemVH, position: Int) {
        getItem(position)?.let { item ->
            holder.itemViewModel = listener?.getItemViewModel(item)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyArticleItemVH =
        createMyArticleItemVH(lifecycleOwner, parent)
}
