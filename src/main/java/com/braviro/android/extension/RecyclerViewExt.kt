/*
 * Adds divider decorations to a RecyclerView; addListDivider reads the theme's list divider
 * drawable and passes it, with the linear layout's orientation, to addDivider.
 */
package com.braviro.android.extension

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addDivider(drawable: Drawable, @RecyclerView.Orientation orientation: Int) {
    addItemDecoration(DividerItemDecoration(context, orientation).apply {
        setDrawable(drawable)
    })
}

fun RecyclerView.addListDivider() {
    // Without a LinearLayoutManager there is no orientation to follow, so nothing is added; the
    // layout manager must be set before this call.
    val manager = layoutManager as? LinearLayoutManager ?: return

    val array = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
    val drawable = array.getDrawable(0)
    array.recycle()

    drawable?.apply {
        addDivider(drawable, manager.orientation)
    }
}
