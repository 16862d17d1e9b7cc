/*
 * Parcelable list entry holding an image path and selection flag, with its view type fixed at
 * construction.
 */
package com.braviro.mobile.score.model.qiuyou

import android.os.Parcelable
import com.braviro.android.common.adapter.ListItem
import kotlinx.android.parcel.Parcelize

@Parcelize
class ChooseImageModel(private val type: Int = 0, var imagePath: String = "", var isSelected: Boolean = true) : ListItem, Parcelable {

    /**
     * Returns the constructor's type; the default 0 equals TYPE_ADD.
     */
    override fun getItemType(): Int = type

    companion object {
        const val TYPE_ADD = 0
        const val TYPE_IMAGE = 1
    }
}
