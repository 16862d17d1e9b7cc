/*
 * Shows a list of ViewedInfo records, one cell type built by createMyBeCheckItemVH with the
 * adapter's lifecycle owner. At bind time listener turns each record into the holder's
 * itemViewModel. Assigning items replaces the list and refreshes all rows.
 */
package com.braviro.mobile.score.adapter.my

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.article.viewmodel.ViewedListContract as ViewedInfoListView
import com.braviro.mobile.score.protobuf.my.ViewedInfo
import com.braviro.mobile.score.view.itemholder.my.createMyBeCheckItemVH
import com.braviro.mobile.score.view.itemholder.my.MyBeCheckItemVH

class MyBeCheckAdapter(
    private val lifecycleOwner: LifecycleOwner,
    items: List<ViewedInfo> = emptyList()
) : RecyclerView.Adapter<MyBeCheckItemVH>() {

    /**
     * While null, holders are bound with a null itemViewModel rather than skipped.
     */
    var listener: ViewedInfoListView? = null
    private fun getItem(position: Int): ViewedInfo? = items.getOrNull(position)

    /**
     * notifyDataSetChanged rebinds all rows. Changing the held list in place gives the adapter no
     * signal.
     */
    var items = items
        set(data) {
            field = data
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: MyBeCheckItemVH, position: Int) {
        getItem(position)?.let { viewedInfo ->
            holder.itemViewModel = listener?.createItemViewModel(viewedInfo)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createMyBeCheckItemVH(lifecycleOwner, parent)
}
