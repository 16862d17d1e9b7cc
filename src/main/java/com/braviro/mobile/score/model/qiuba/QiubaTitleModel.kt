package com.braviro.mobile.score.model.qiuba

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R

data class QiubaTitleModel(
    val title: String? = null,
    val icon: Drawable? = null,
    val isTopped: Boolean,
    val titleClickListener: TitleClickListener? = null
): BaseRecyclerItem(R.layout.qiuba_item_bar_list_title) {

    /**
     * Body flags are not part of equals or copy; each instance builds its own from isTopped and
     * icon.
     */
    val tvMoreVisible = ObservableBoolean(isTopped)
    val iconVisible = ObservableBoolean(icon != null)

    interface TitleClickListener {
        fun onTitleClick(v: View?)
    }
}
