/*
 * Keeps header views at the start and footer views at the end of a LinearLayout, while the
 * overridden add methods route ordinary children through toChildIndex so they land between the two
 * groups. The headers and footers lists record which children belong to each group, and their
 * sizes drive all the index math. addHeaderView and addFooterView bypass that routing by calling
 * super.addView with their own index, and record the child only if it ended up attached.
 * onViewRemoved drops removed children from whichever list holds them.
 */
package com.braviro.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import kotlin.math.min

open class HeaderFooterLinearLayout : LinearLayout {

  private val headers = mutableListOf<View>()
  private val footers = mutableListOf<View>()

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(
    context: Context,
    attrs: AttributeSet,
    @AttrRes defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr)

  // Keeps regular children between the headers and the footers.
  private fun toChildIndex(index: Int) =
    if (index < 0) {
      // A negative index means append, so the child goes just before the first footer; for
      // example, 2 headers, 3 regular children and 1 footer give childCount 6 and index 5.
      childCount - footers.size
    } else {
      // Indices inside the header block are pushed to just after it, and larger ones are capped at
      // the footer boundary.
      if (index < headers.size) headers.size
      else min(index, childCount - footers.size)
    }

  override fun addView(child: View, index: Int) =
    super.addView(child, toChildIndex(index))

  override fun addViewInLayout(
    child: View,
    index: Int,
    params: ViewGroup.LayoutParams?
  ) = super.addViewInLayout(child, toChildIndex(index), params)

  override fun addViewInLayout(
    child: View,
    index: Int,
    params: ViewGroup.LayoutParams?,
    preventRequestLayout: Boolean
  ) = super.addViewInLayout(child, toChildIndex(index), params, preventRequestLayout)

  override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) =
    super.addView(child, toChildIndex(index), params)

  fun addHeaderView(child: View, index: Int, params: LinearLayout.LayoutParams? = null) {
    // An out-of-range index, including the default -1, appends the child to the end of the header
    // block.
    val headerIndex = if (index in 0..headers.size) index else headers.size
    super.addView(
      child,
      headerIndex,
      params ?: child.layoutParams?.let { generateLayoutParams(it) } ?: generateDefaultLayoutParams()
    )
    // The list is updated only when the child is really among the children, so the counts match
    // the layout.
    if (indexOfChild(child) != -1) {
      headers.add(child)
    }
  }

  fun addFooterView(child: View, index: Int, params: ViewGroup.LayoutParams? = null) {
    val tempIndex = if (index in 0..footers.size) index else footers.size
    // The index counts back from the end. 0 places the child after every child, and footers.size
    // (also the default for -1) places it before all existing footers; for example, childCount 6
    // with tempIndex 1 inserts at 5.
    val footerIndex = childCount - tempIndex
    super.addView(
      child,
      footerIndex,
      params ?: child.layoutParams?.let { generateLayoutParams(it) } ?: generateDefaultLayoutParams()
    )
    if (indexOfChild(child) != -1) {
      footers.add(child)
    }
  }

  fun addHeaderView(child: View, params: LinearLayout.LayoutParams? = null) {
    addHeaderView(child, -1, params)
  }

  fun addFooterView(child: View, params: ViewGroup.LayoutParams? = null) {
    addFooterView(child, -1, params)
  }

  /**
   * Keeps the group sizes in step with removals so toChildIndex stays correct.
   */
  override fun onViewRemoved(child: View) {
    super.onViewRemoved(child)
    if (child in headers) {
      headers.remove(child)
    } else if (child in footers) {
      footers.remove(child)
    }
  }
}
