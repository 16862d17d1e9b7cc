/*
 * Recycler row model for an exhibition strip: an optional title with icon, an observable list of
 * ExhibitItem entries, and a change action built from an icon resource and a text resource. Every
 * click goes to ExhibitCallback together with exhibitType, so one callback can tell several strips
 * apart.
 */
package com.braviro.mobile.score.model.qiuba

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R

data class ExhibitItems(
        val title: String? = null,
        val titleIcon: Drawable? = null,
        val exhibitItems: ObservableField<List<ExhibitItem>> = ObservableField(),
        val callback: ExhibitCallback? = null,
        val changeResId: Int = R.drawable.ic_refresh,
        val changeStringId: Int = R.string.change,
        val exhibitType: Int = 0,
        val exhibitAlignStart: Boolean = false,
        val exhibitCount: Int = 0): BaseRecyclerItem(R.layout.qiuba_item_exhibitions) {
    /**
     * Set once from titleIcon when the row is built, and true only when an icon was passed.
     */
    val alignStartFlag = ObservableBoolean(titleIcon != null)
    var isEnabled = true

    open class ExhibitItem (var id: Int = 0,
                       var name: String? = null,
                       var imgUrl: String? = null,
                       var isImgCircle: Boolean = false,
                       var badgeResId: Int = -1)

    fun hasExhibitItems(): Boolean {
        /**
         * A null or unset list counts as empty, so the result is false.
         */
        return exhibitItems.get().orEmpty().count() > 0
    }

    interface ExhibitCallback {
        fun onExhibitTypeClick(exhibitType: Int)
        fun onExhibitItemClick(view: View, item: ExhibitItem, exhibitType: Int)
    }
}
