package com.braviro.mobile.score.utils.image

import com.braviro.mobile.score.model.qiuyou.ChooseImageModel
import java.io.File

/**
 * The images picked for a post or a comment, at most [countMax]. [items] lists them in order
 * with the add tile last, while uploads are enabled, [showAddBtn] asks for the tile and there is
 * room for another image.
 */
class ImageSelector(private val countMax: Int, private val showAddBtn: Boolean) {
    private val images = ArrayList<ChooseImageModel>()

    var isEnabled = true

    val items: List<ChooseImageModel>
        get() = if (showAddBtn && isEnabled && images.size < countMax) images + ADD_TILE else ArrayList(images)

    val selectedItems: ArrayList<ChooseImageModel>
        get() = ArrayList(images)

    val selectedPaths: ArrayList<String>
        get() = images.mapTo(ArrayList()) { it.imagePath }

    val selectedFiles: ArrayList<File>
        get() = images.mapTo(ArrayList()) { File(it.imagePath) }

    /** Adds the image at [path] unless the selection is full. */
    fun addImage(path: String) {
        if (images.size < countMax) images.add(ChooseImageModel(ChooseImageModel.TYPE_IMAGE, path))
    }

    /** Takes the images (not the add tile) of [list] as the selection. */
    fun setItems(list: List<ChooseImageModel>) {
        images.clear()
        list.filter { it.getItemType() == ChooseImageModel.TYPE_IMAGE }.take(countMax).forEach { images.add(it) }
    }

    /** Removes the entry at [index] of [items]; the add tile stays. */
    fun removeAt(index: Int) {
        if (index in images.indices) images.removeAt(index)
    }

    fun hasOnlyImages(): Boolean = images.size >= countMax

    companion object {
        private val ADD_TILE = ChooseImageModel(ChooseImageModel.TYPE_ADD)
    }
}
