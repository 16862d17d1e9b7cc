/*
 * Shows FollowItem entries in one cell type built by createMyFollowItemVH with the adapter's
 * lifecycle owner. On each bind, listener's createUserViewModel builds the holder's itemViewModel
 * for that entry. A new items list triggers a full refresh.
 */
package com.braviro.mobile.score.adapter.my

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.article.viewmodel.UserSearchViewModel as FollowItemListView
import com.braviro.mobile.score.model.mine.FollowItem
import com.braviro.mobile.score.view.itemholder.my.createMyFollowItemVH
import com.braviro.mobile.score.view.itemholder.my.MyFollowItemVH

class MyFollowAdapter(
    private val lifecycleOwner: LifecycleOwner,
    items: List<FollowItem> = emptyList()
) : RecyclerView.Adapter<MyFollowItemVH>() {

    /**
     * While null, holders are bound with a null itemViewModel.
     */
    var listener: FollowItemListView? = null

    private fun getItem(position: Int): FollowItem? = items.getOrNull(position)

    /**
     * notifyDataSetChanged rebinds every row. Changing the held list in place does not notify.
     */
    var items = items
        set(data) {
            field = data
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: MyFollowItemVH, position: Int) {
        getItem(position)?.let { userItem ->
            holder.itemViewModel = listener?.createUserViewModel(userItem)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createMyFollowItemVH(lifecycleOwner, parent)
}
