/*
 * Fills a vertical LinearLayout with rows, each a horizontal LinearLayout of equal-width,
 * single-line, centred TextViews taken in order from items.
 */
package base.common.library.core.extension.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import base.common.library.core.model.TableItem
import gggd.rpd.topped.stdgge.util.NumberUtil

/**
 * 添加文本数组到LinearLayout内可换行布局
 * @param columns 列数
 * @param items 文本数组
 */
fun LinearLayout.setUpTableLayout(columns:Int,
    items: Array<TableItem>,
    paddingDp:Float,
    @ColorRes textColor:Int,
    backgroundRes:Int,
    listener: View.OnClickListener?){
    var rows = 0
    val textViewSize = items.size
    // Row count is rounded up: 7 items in 3 columns give 7 / 3 = 2 plus 1 for the remainder, so 3
    // rows, and cells 7 and 8 become placeholders.
    rows = if (textViewSize % columns==0){
        textViewSize / columns
    }else{
        textViewSize / columns + 1
    }

    this.orientation = LinearLayout.VERTICAL//设置总布局为垂直布局
    val px = NumberUtil.dpToPx(context, paddingDp)//每个TextView上下左右间的间距
    // Every cell shares this one LayoutParams object, and weight 1 with width 0 splits each row
    // equally.
    val ll = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,1f)//每个TextView上的布局参数
    ll.setMargins(px,px,px,px)//设置间距
    for (i in 0 until rows){//这里i表示行
        val childLL = LinearLayout(context)
        for (j in 0 until columns){//这里j表示列
            val index = columns*i+j
            val tview = TextView(context)
            tview.layoutParams = ll
            tview.gravity = Gravity.CENTER
            tview.setSingleLine()
            tview.textSize = 13f
            tview.setTextColorStateListRes(textColor)
            tview.setBackgroundResource(backgroundRes)
            tview.height = NumberUtil.dpToPx(context,38f)
            if (index>=textViewSize){
                childLL.addView(tview)
                // INVISIBLE keeps the placeholder's space, so a short last row keeps the same cell
                // widths as full rows.
                tview.visibility = View.INVISIBLE
            }else{
                tview.text = items[index].text
                tview.tag = items[index].id
                tview.isSelected = items[index].isSelected
                tview.setOnClickListener(listener)
                childLL.addView(tview)

            }
        }
        // Rows are appended after any existing children, which are never cleared.
        this.addView(childLL)
    }
    this.setPadding(px,px,px,px)
}
