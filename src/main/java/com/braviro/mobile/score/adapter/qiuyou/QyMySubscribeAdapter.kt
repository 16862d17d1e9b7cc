/*
 * Shows a list of ArticleInfo2 rows that all use one holder type from MySubscribeItemFactory.
 * Binding asks the RewardBriefListContract listener to build each row's view model from its item,
 * and setItems swaps the list and redraws all rows.
 */
package com.braviro.mobile.score.adapter.qiuyou

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.RunMode.viewmodel.RewardBriefListContract
import com.braviro.mobile.score.model.qiuyou.ArticleInfo2
import com.braviro.mobile.score.view.itemholder.qiuyou.MySubscribeItemFactory
import com.braviro.mobile.score.view.itemholder.qiuyou.QyMySubscribeItemVH

class QyMySubscribeAdapter(
    private val lifecycleOwner: LifecycleOwner,
    list: List<ArticleInfo2> = emptyList()
) : RecyclerView.Adapter<QyMySubscribeItemVH>() {

    /**
     * While it is null, bound rows receive a null view model, so set it before items arrive.
     */
    var listener: RewardBriefListContract? = null
    private var items: List<ArticleInfo2> = list

    private fun getItem(position: Int): ArticleInfo2? {
        return items.getOrNull(position)
    }

    override fun onBindViewHolder(holder: QyMySubscribeItemVH, position: Int) {
        getItem(position)
            ?.let {
                holder.itemViewModel = listener?.createItemViewModel(it)
            }
    }

    override fun getItemCount() = items.size

    fun setItems(newList: List<ArticleInfo2>) {
        items = newList
        notifyDataSetChanged()
    }

    /**
     * viewType is ignored because getItemViewType is not overridden and every row shares one
     * holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MySubscribeItemFactory.create(lifecycleOwner, parent)
}
