package com.braviro.mobile.score.model.qiuba

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R

data class QiubaTitleModel(
    val title: String? = null,
    val titleIcon: Drawable? = null,
    val hasMore: Boolean,
    val titleClickListener: OnTitleClickListener? = null
): BaseRecyclerItem(R.layout.qiuba_item_bar_list_title) {

    /**
     * Body flags are not part of equals or copy; each instance builds its own from hasMore and
     * titleIcon.
     */
    val hasMoreFlag = ObservableBoolean(hasMore)
    val iconVisible = ObservableBoolean(titleIcon != null)

    interface OnTitleClickListener {
        fun onClick2(v: View?)
    }
}
