/*
 * Draws a coloured pill with centred text over the top edge of each visible row whose adapter
 * position matches a TagDecoration. The pill is a thick line with round caps, and it is drawn
 * after the rows, so it lies on top of them.
 */
package com.braviro.android.common.recycleview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.NumberUtil

class PointsDecoration(private val tags: List<TagDecoration>) : RecyclerView.ItemDecoration() {

  private fun createTextPaint(context: Context): Paint {
    val textPaint = Paint()
    textPaint.isAntiAlias = true
    textPaint.color = ColorHelper.parseColorOrDefault("#333333")
    textPaint.textAlign = Paint.Align.CENTER
    textPaint.textSize = NumberUtil.spToPx(context,12f).toFloat()
    return textPaint
  }

  private fun createLinePaint(tagHeight: Float, @ColorInt tagColor: Int): Paint {
    val linePaint = Paint()
    linePaint.isAntiAlias = true
    linePaint.color = tagColor
    linePaint.strokeCap = Paint.Cap.ROUND
    linePaint.strokeWidth = tagHeight
    return linePaint
  }

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    // Zero offsets mean the labels overlap the row content instead of reserving space.
    outRect[0, 0, 0] = 0
  }

  override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    val childCount = parent.childCount
    // 保存
    c.save()
    // 开始再Item上绘制东西
    var child: View
    var position: Int // 这里的position通常可以拿来做一些你想做的事情, 标签啊, 颜色啊
    var text: String
    var color: Int
    for (i in 0 until childCount) {
      child = parent.getChildAt(i)
      position = parent.getChildAdapterPosition(child)
      text = ""
      color = 0
      // The first tag with a matching position wins, and rows without a match keep empty text and
      // are skipped.
      for (tag: TagDecoration in tags) {
        if (tag.adapterPosition == position) {
          text = tag.text
          color = tag.color
          break
        }
      }
      if (text != "") {
        // The text and line paints are rebuilt for every tagged row on every frame.
        val textPaint: Paint = createTextPaint(parent.context)
        val textWidth: Float = textPaint.measureText(text)
        val fontMetrics: Paint.FontMetrics = textPaint.fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        // The text is centred on the child's horizontal middle, and the line runs from left + dx to right - dx.
        // With left 0, right 300 and a text width of 40, dx is 130, so the line spans 130 to 170.
        val dx = child.width / 2 - textWidth / 2
        // The stroke is 6sp taller than the text, and the round caps reach half the stroke width
        // past each end of the line.
        val lineWidth: Float = textHeight + NumberUtil.spToPx(parent.context, 6f)
        // Baseline offset that centres the text vertically on the row's top edge: with a top of
        // -14 and a bottom of 4, dy is 9 - 4 = 5.
        val dy = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        val linePaint = createLinePaint(lineWidth, color)
        // The line runs along child.top, so half the pill sits above the row and half sits inside
        // it.
        c.drawLine(child.left + dx, child.top
          .toFloat(), child.right - dx, child.top.toFloat(), linePaint)
        c.drawText(text, (child.left + child.right) / 2f, child.top + dy, textPaint)
      }
    }
    // 结束
    c.restore()
  }

}
