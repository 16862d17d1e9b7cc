/*
 * Drives one image-picker cell from a ChooseImageModel LiveData supplied by the assigned view
 * model. The cell shows either an add placeholder or a chosen image with a delete button. Setting
 * itemViewModel moves the single observer from the old view model to the new one. Clicks on the
 * image and delete icon go to showPreview and hidePreview on the current view model. They do
 * nothing while it is null.
 */
package com.braviro.mobile.score.view.itemholder.common

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setViewVisible
import base.commons.android.core.util.ImageLoadHelper as ImageLoaderDefaults
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.qiuyou.ChooseImageModel
import com.braviro.mobile.score.chooseimage.ImagePreviewContract
import com.braviro.mobile.score.widget.imageview.ClickImageView
import kotlin.properties.Delegates

class ChooseImageItemVH(
    private val owner: LifecycleOwner,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    // Moves the model observer from the old view model to the new one
    var itemViewModel: ImagePreviewContract? by Delegates.observable(null) { _, oldValue, newValue ->
        oldValue?.let { detachViewModel(it) }
        newValue?.let { attachObserver(it) }
    }

    /**
     * Null emissions are skipped, so the cell keeps its last bound state.
     */
    private val modelObserver = Observer<ChooseImageModel> {
        it?.let {
            bindModel(it)
        }
    }

    init {
        itemView.findViewById<ClickImageView>(R.id.iv_add_image).setOnClickListener{
            itemViewModel?.showPreview(it.context)
        }

        itemView.findViewById<AppCompatImageView>(R.id.iv_del).setOnClickListener{
            itemViewModel?.hidePreview()
        }
    }

    private fun bindModel(model: ChooseImageModel) {

        model.run {
            // Type 0 resets the image to the add icon and hides delete. Any other type loads
            // imagePath into that same view and shows delete.
            if(this.getItemType() == 0){
                itemView.findViewById<ClickImageView>(R.id.iv_add_image).setImageResource(R.drawable.icon_add_image)
                itemView.findViewById<AppCompatImageView>(R.id.iv_del).setViewVisible(false)
            }else{

                ImageLoaderDefaults.loadImage(itemView.findViewById<ClickImageView>(R.id.iv_add_image), this.imagePath)
                itemView.findViewById<AppCompatImageView>(R.id.iv_del).setViewVisible(true)
            }

        }
    }

    private fun attachObserver(viewModel: ImagePreviewContract) {

        // detachViewModel calls observePreview again, so removal only works if both calls return
        // the same LiveData.
        viewModel.observePreview().observe(owner, modelObserver)
    }

    private fun detachViewModel(viewModel: ImagePreviewContract) {
        viewModel.observePreview().removeObserver(modelObserver)
    }

}
