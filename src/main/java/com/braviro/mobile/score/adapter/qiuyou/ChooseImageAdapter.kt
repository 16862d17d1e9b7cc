/*
 * Shows a list of ChooseImageModel entries with one holder type, turning each entry into a view
 * model through the ImagePickerViewModel callback at bind time.
 */
package com.braviro.mobile.score.adapter.qiuyou

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.braviro.mobile.score.model.qiuyou.ChooseImageModel
import com.braviro.mobile.score.view.itemholder.common.ChooseImageItemVH
import com.braviro.mobile.score.view.itemholder.common.createChooseImageItemVH
import com.braviro.mobile.score.chooseimage.ImagePickerViewModel

class ChooseImageAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private var items: List<ChooseImageModel> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var callback: ImagePickerViewModel? = null

    private fun getItem(position: Int): ChooseImageModel? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    /**
     * A position outside the list reports type 0; onCreateViewHolder ignores the type and builds
     * the same holder for every row.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.getItemType() ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        (holder as ChooseImageItemVH).itemViewModel = callback?.createPreview(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createChooseImageItemVH(lifecycleOwner, parent)
    }

    fun setItems(items: List<ChooseImageModel>) {
        // The whole list is replaced with no diff, so every row is rebound.
        this.items = items
        notifyDataSetChanged()
    }
}
