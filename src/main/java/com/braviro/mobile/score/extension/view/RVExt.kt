/*
 * Helpers that give a RecyclerView a LinearLayoutManager, a fixed-size hint and an optional
 * divider. recycleInit builds the manager with match-parent width and wrap-content height as
 * default item params, and adds a DividerDecoration. initNormal uses a plain manager with one of
 * two CommonListDividerDecoration presets or a caller-supplied decoration. initLinear, initList
 * and addDecoration only forward to these. Each call adds a decoration again, so calling one twice
 * on the same view stacks dividers.
 */
package com.braviro.mobile.score.extension.view

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.jdsjlzx.ItemDecoration.CommonListDividerDecoration
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.braviro.mobile.score.R

/**
 * recycleInit 初始化
 *
 * @param context 上下文对象
 * @param itemIsFixHeight item是否有固定高度
 * @param hasDivider 是否有分割线
 */

fun RecyclerView.recycleInit(context: Context,  itemIsFixHeight: Boolean, hasDivider: Boolean) {
    // The anonymous subclass only overrides default layout params; orientation stays at
    // LinearLayoutManager's default.
    this.layoutManager = object : LinearLayoutManager(context) {

        /**
         * item 默认宽度撑满, 高度自适应
         */
        override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
            return RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
    // setHasFixedSize tells RecyclerView that adapter changes do not change its own size, which
    // lets it skip a full relayout.
    this.setHasFixedSize(itemIsFixHeight)
    // Both the divider height and the line height use R.dimen.divider_normal, and the color is
    // R.color.line_normal.
    if (hasDivider) {
        // 设置分割线
        this.addItemDecoration(
            DividerDecoration.Builder(context).setDividerHeight(R.dimen.divider_normal)
                .setLineColorAttr(R.color.line_normal).setLineHeight(R.dimen.divider_normal).build()
        )
    }
}

/**
 * 公用初始化
 *
 * @param hasDivider 是否有分割线, 默认有分割线
 * @param bigDivider 是否大分割线, 默认小分割线
 */
fun RecyclerView.initNormal(hasDivider: Boolean = true, bigDivider: Boolean = false) {
    // Unlike recycleInit, there is no default layout params override, and the fixed-size hint is
    // always true.
    layoutManager = LinearLayoutManager(context)
    setHasFixedSize(true)
    if (hasDivider) {
        // bigDivider selects getTransparent5dp with color_transparent; otherwise
        // getTransparentDot5dp with line_normal is used.
        if (bigDivider) {
            addItemDecoration(CommonListDividerDecoration.getTransparent5dp(context, R.color.color_transparent))
        } else {
            addItemDecoration(CommonListDividerDecoration.getTransparentDot5dp(context, R.color.line_normal))
        }
    }
}

/**
 * 使用自定义的 decoration 初始化
 */
fun RecyclerView.initNormal(decoration: RecyclerView.ItemDecoration) {
    layoutManager = LinearLayoutManager(context)
    setHasFixedSize(true)
    addItemDecoration(decoration)
}

/**
 * Non-extension form for callers that pass the view explicitly; it behaves exactly like
 * recycleInit.
 */
fun initLinear(recyclerView: RecyclerView, context: Context, itemIsFixHeight: Boolean, hasDivider: Boolean) =
    recyclerView.recycleInit(context, itemIsFixHeight, hasDivider)

fun RecyclerView.initList(hasDivider: Boolean = true, bigDivider: Boolean = false) = initNormal(hasDivider, bigDivider)

fun RecyclerView.addDecoration(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)
