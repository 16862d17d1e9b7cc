/*
 * Extension helpers for TextView and EditText: colour setters, a text-change callback, appending a
 * bitmap or a rendered TextView as a clickable image span, a line-count estimate and a
 * shrink-to-fit font sizer. addTvDrawAtEnd turns a view into a bitmap and passes it to
 * addBitmapAtEnd. That function appends the span and installs the shared ImageSpanTouchListener,
 * which finds the span under a touch and calls its onClick.
 */
@file:JvmName("TextViewKt")

package base.common.library.core.extension.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Rect
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import base.common.library.core.util.countOccurrences
import base.common.library.core.util.parseColorOrDefault
import com.braviro.android.common.widget.WidgetClickListener
import com.braviro.android.common.widget.span.ClickableImageSpan

/**
 * 通过字符串设置TextView文字颜色
 */
fun TextView.setTextColorFromString(color:String){
    setTextColor(color.parseColorOrDefault())
}

/**
 * 通过颜色字符串（如联赛颜色）设置文字颜色
 */
fun TextView.applyColor(color: String) = setTextColorFromString(color)

/**
 * Each call adds another watcher instead of replacing one. Only afterTextChanged reports, and a
 * null Editable is passed on as an empty string.
 */
fun EditText.onTextChange(onTextChangeDo: (text:String)->Unit){
    addTextChangedListener(object :TextWatcher{
        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString()?:""
            onTextChangeDo(text)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    })
}

/**
 * 将 tvDraw 绘制成图片后添加至字符串末尾
 */
fun TextView.addTvDrawAtEnd(
    tvDraw: TextView,
    any: Any?,
    clickTag: String?,
    widgetClick: WidgetClickListener?
) {
    // The view is measured with UNSPECIFIED specs so it takes its natural size, then laid out at
    // the origin, and only then is its drawing cache read; destroyDrawingCache runs after
    // Bitmap.createBitmap has used the cache.
    tvDraw.isDrawingCacheEnabled = true
    tvDraw.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    tvDraw.layout(0, 0, tvDraw.measuredWidth, tvDraw.measuredHeight)
    val bitmap = Bitmap.createBitmap(tvDraw.drawingCache)
    tvDraw.destroyDrawingCache()
    addBitmapAtEnd(bitmap, any, clickTag, widgetClick)
}

/**
 * 判断当前文本是否超过最大行数
 * @param textView 用来测量文本宽度的 TextView
 * @param content 具体文案
 * @param lineWidth 每行可用的宽度
 * @param maxLine 允许的最大行数
 */
fun exceedsMaxLines(textView: TextView, content: String, lineWidth: Int, maxLine: Int) : Boolean {
    // Newlines are counted first, then each segment is wrapped by pixel width. With maxLine 3,
    // lineWidth 100 and content "ab\ncd\n", two newlines pass the first check and the trailing
    // empty segment is dropped. A 250 px segment gives 2 lines plus 1 for the 50 px remainder, an
    // 80 px one gives 1, so 4 > 3 returns true. lineWidth is a divisor.
    if (TextUtils.isEmpty(content)) {
        return false
    }
    // 计算\n标记出来的行数，显然 \n 的个数与行数的差值为 1
    if (content.countOccurrences("\n") >= maxLine) {
        return true
    }
    val rect = Rect()

    val contentList = content.split("\n")

    // 这里只考虑 \n 的特殊情况

    // 去掉结尾的空字符串，连续穿插的空字符串会被算作具有内容的正常文本
    val realContentList = contentList.dropLastWhile { it.isEmpty() }

    // 对单行进行预渲染，判断是否超过行数限制
    var lineCount = 0
    realContentList.forEach {
        textView.paint.getTextBounds(it, 0, it.length, rect)
        var childLineCount = rect.width() / lineWidth
        if (rect.width() % lineWidth > 0) {
            childLineCount += 1
        }
        // A segment measuring 0 px, such as an empty line between two newlines, still counts as
        // one line.
        lineCount += childLineCount.takeIf { it != 0 } ?: 1
    }
    return lineCount > maxLine
}

/**
 * 设置颜色
 */
fun TextView.setTextColorRes(@ColorRes res: Int){
    setTextColor(ContextCompat.getColor(context,res))
}
/**
 * 设置颜色状态选择列表
 */
fun TextView.setTextColorStateListRes(@ColorRes res: Int){
    setTextColor(ContextCompat.getColorStateList(context,res))
}

/**
 * 将图片添加至字符串末尾
 */
@SuppressLint("ClickableViewAccessibility")
fun TextView.addBitmapAtEnd(
    bitmap: Bitmap,
    any: Any?,
    clickTag: String?,
    widgetClick: WidgetClickListener?
) {
    val myImageSpan =
        ClickableImageSpan(context, bitmap, widgetClick, any, clickTag)
    val spannableString = SpannableString("image")
    // The span covers all five placeholder characters, so the bitmap is drawn in place of that
    // text.
    spannableString.setSpan(myImageSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // 将图片添加至最后
    append(spannableString)
    // This replaces any touch listener already set on the TextView.
    setOnTouchListener(ImageSpanTouchListener)
}

/**
 * A single stateless object is shared by every TextView given to addBitmapAtEnd. Touch coordinates
 * are shifted by padding and scroll into layout space, then mapped to a line and a character
 * offset. DOWN over a span returns true so the gesture continues to this listener, the first
 * span's onClick fires only on UP, and every other touch returns false.
 */
private object ImageSpanTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val widget = v as TextView
        val text = widget.text
        val buffer = Spannable.Factory.getInstance()
            .newSpannable(text) //buffer就是text产生的spannable，里面包含了所有span和text内容
        val action = event.action
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            var x = event.x.toInt()
            var y = event.y.toInt()
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            val links = buffer.getSpans(
                off, off,
                ClickableImageSpan::class.java
            )
            if (links.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(v)
                }
                return true
            }
        }
        return false
    }
}

/**
 * 根据可用宽度自动缩小字号
 * @param content 具体文案
 * @param maxFontSize 最大字号
 * @param minTextSize 最小字号
 * @param ellipsize 缩小到最小字号仍放不下时是否显示省略号
 * @param maxWidth 最大宽度
 */
fun TextView.setTextViewAutoSize(content: String, maxFontSize: Int, minTextSize: Int, ellipsize: Boolean, maxWidth: Int) {
    // 避免复用时候因为 ellipsize = END 导致的排版异常
    setEllipsize(null)
    if (TextUtils.isEmpty(content)) {
        setText("")
    }else {
        // Sizes are in pixels. The loop shrinks the text 1 px per pass until it is narrower than
        // the padded maxWidth. With max 20, min 12 and 100 px of room, text 130 px wide at size 20
        // keeps shrinking; if it first drops under 100 at size 15, the view gets 15. If it is
        // still too wide at minTextSize, the END ellipsis is added only when ellipsize is true.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, maxFontSize.toFloat())
        val tvPaint = paint
        val totalSize = maxWidth - paddingLeft - paddingRight
        val widths = FloatArray(content.length)
        val rect = Rect()
        tvPaint.getTextBounds(content, 0, content.length, rect)
        var totalTextWidth = rect.width()
        var effectTextSize = textSize
        var hasEllipsize = false
        // 宽度超出时逐步缩小字号，直到放得下或到达最小字号
        while (totalTextWidth >= totalSize) {
            if (!(effectTextSize > minTextSize)) {
                hasEllipsize = true
                break
            }
            effectTextSize -= 1f
            tvPaint.textSize = effectTextSize
            totalTextWidth = 0
            val count = tvPaint.getTextWidths(content, widths)
            for (index in 0 until count) {
                totalTextWidth += widths[index].toInt()
            }
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, effectTextSize)
        if (hasEllipsize && ellipsize) {
            setEllipsize(TextUtils.TruncateAt.END)
        }
        setText(content)
    }
}
