/*
 * Draws a horizontal bar or a pie/ring that fills up to a progress value out of a maximum, either
 * in one colour or as consecutive coloured sections. Construction reads styled attributes in
 * initAttrs, sets up the paints and seeds one section whose value is the maximum. onMeasure then
 * derives the content size, and updateContentSize turns it into the bar rectangle or the pie
 * radius. updateProgress stores the new progress and either redraws at once or runs a
 * ValueAnimator that rewrites progress on every frame. onDraw asks the optional text generator for
 * a label and dispatches to drawBar or drawPie, which share progressPaint and recolour it for each
 * piece they draw.
 */
package com.braviro.mobile.score.widget.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import com.braviro.mobile.score.R

class SectionsProgressBar : View{

    /**
     * style is compared against barStyle/pieStyle and mode against singleMode/multiMode; radius is
     * only used by the pie and is set in updateContentSize.
     */
    private var style: Int = 0
    private var mode: Int = 0
    private var radius = 0f

    /**
     * Measured size minus padding; in pie style both are overwritten with the smaller side.
     */
    private var contentWidth: Int = 0
    private var contentHeight: Int = 0
    /**
     * Pixel gap between bar sections in spaced multi mode; in the pie it is the distance raised
     * slices move outward, and any positive value makes the radius shrink by widthPercent.
     */
    private var space = defaultSpace
    private var barRect: RectF = RectF()
    private var progressRect: RectF = RectF()
    private val arcRect: RectF = RectF()
    private var widthPercent: Float = defaultWidthPercent

    private val progressPaint: Paint = Paint()
    private val backgroundPaint: Paint = Paint()
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Same units as progress and section values; setData and setDataMap replace it with the sum of
     * positive section values.
     */
    private var maxValue: Float = 0f

    private var text: String = ""

    private var progress: Float = 0f


    /**
     * DST_OUT mode, used by drawPie to erase the centre of the pie inside its offscreen layer.
     */
    private var xfermode: PorterDuffXfermode? = null
    /**
     * Degrees in Canvas.drawArc convention, so the default start of 270 is the top and 360 sweeps
     * a full circle clockwise.
     */
    private var startAngle: Float = 0f
    private var sweepAngle: Float = 0f
    private var showBackground: Boolean = defaultShowBackground

    private var sections: ArrayList<SectionItem> = ArrayList()

    /**
     * True from onAnimationStart until onAnimationEnd; updateProgress uses it to cancel a running
     * animation.
     */
    private var animating: Boolean = false
    /**
     * Running start angle of the next slice in drawPie; updateArcRect resets it to startAngle
     * before every pie draw.
     */
    private var currentAngle: Float = 0f
    /**
     * Ring thickness in pixels for the pie; a value of 0 skips the centre cut-out and leaves a
     * full pie.
     */
    private var strokeWidth: Int = 0

    private var progressColor: Int = 0
    private var backgroundColor: Int = 0

    private var textSize: Int = 0
    private var textColor: Int = 0
    //动画时长
    private var animDuration: Int = 0

    private var valueAnimator: ValueAnimator? = null
    var progressBarTextGenerator: ProgressBarTextGenerator? = null

    /**
     * onDraw passes progress 0 and max 100 when maxValue is 0, and any exception thrown here is
     * caught and leaves the label empty.
     */
    interface ProgressBarTextGenerator {
        /**
         * Returns the final text
         *
         *
         * It is called on each progress change. This method must be fast enough in order to not
         * delay the animation.
         *
         * @param progressBar The progress bar
         * @param value The progress value
         * @param maxValue The max value
         * @return The text to be displayed
         */
        fun generateText(progressBar: SectionsProgressBar, value: Float, maxValue: Float): String
    }

    /**
     * Section value to pass in [setDataMap]
     */
    class SectionItem {
        var name: String = ""
        var value: Float = 0.toFloat()
        @ColorInt
        var color: Int = 0


        /**
         * Only used by drawPie in multi mode when space is positive: the slice is shifted outward
         * by space along its middle angle.
         */
        var isRaised: Boolean = false


        /**
         * Converts the Int value to Float and otherwise behaves exactly like the Float
         * constructor.
         */
        constructor(value: Int, @ColorInt color: Int, name: String = "", isRaised: Boolean = false) {
            this.name = name
            this.value = value.toFloat()
            this.color = color
            this.isRaised = isRaised
        }


        constructor(value: Float, @ColorInt color: Int, name: String = "", isRaised: Boolean = false) {
            this.name = name
            this.value = value
            this.color = color
            this.isRaised = isRaised
        }
    }


    /**
     * The mode and style constants are matched against the integers read from attributes or passed
     * to setMode.
     */
    companion object Defaults {
        //区块边距
        var defaultSpace = 0
        //单色模式
        var singleMode = 0
        //多色模式
        var multiMode = 1
        //进度条风格
        var barStyle = 0
        //饼图风格
        var pieStyle = 1

        var defaultMaxValue = 100f
        var defaultProgressColor = Color.BLUE
        var defaultBackgroundColor = Color.GRAY
        var defaultTextSize = 20
        var defaultTextColor = Color.BLACK
        var defaultStartAngle = 270f
        var defaultSweepAngle = 360f
        var defaultStrokeWidth = 20
        var defaultWidthPercent = 0.9f
        var defaultShowBackground = true
        var defaultAnimDuration = 1000
    }

    /**
     * Every constructor funnels into initAttrs, so the paints and the seed section exist before
     * the first measure.
     */
    constructor(context: Context) : super(context) {
        initAttrs(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(context, attrs)
    }

    fun getMaxValue(): Float {
        return maxValue
    }

    fun getMode(): Int {
        return mode
    }

    fun getProgress(): Float {
        return progress
    }

    /**
     * 检查每个区间值是否有效并求和
     * <p>
     * 默认情况下，设置的可用值列表是未经过检查的，使用这个函数检查每个区间和，如果大于0，把所求得的结果作为
     * 进度条的最大值使用；否则最大值为0
     *
     * @param   list    设置的区间值列表
     * @return  最大值
     */
    private fun sumValues(list: List<SectionItem>): Float {
        // Only positive values are summed, e.g. values 30, -5 and 20 give 50.
        val checkedList = ArrayList<SectionItem>()
        for (item in list) {
            if (item.value > 0) {
                checkedList.add(item)
            }
        }

        var sum = 0f
        for (item in checkedList) {
            sum += item.value
        }

        return if (sum < 0) 0f else sum
    }

    /**
     * 默认情况下区间颜色由外部Data总是指定，但单色模式时不需要指定，这个方法设置的是“指定的填充颜色”
     *
     * @param   bgColor    背景颜色
     * @param   fgColor    单色模式时使用的填充颜色
     */
    fun setColors(bgColor: Int, fgColor: Int) {
        // In multi mode the progress paint colour is overwritten by each section's colour during
        // drawing, so fgColor matters mainly in single mode.
        backgroundColor = bgColor
        progressColor = fgColor

        progressPaint.color = fgColor
        backgroundPaint.color = backgroundColor

        invalidate()
    }

    private fun updateContentSize() {
        // The bar fills the whole content area, shifted by the padding.
        if (style == barStyle) {
            barRect = RectF(paddingLeft.toFloat(),
                    paddingTop.toFloat(),
                    (contentWidth + paddingLeft).toFloat(),
                    (contentHeight + paddingTop).toFloat())
            progressRect = RectF()
        } else {
            // Worked example: content 300x200 gives a diameter of 200 and a radius of 100, or
            // 0.9*100 = 90 when space > 0; the halving is integer division, so 201 also gives 100.
            val diameter = Math.min(contentWidth, contentHeight)
            contentWidth = diameter
            contentHeight = diameter
            radius = if (space > 0) {
                widthPercent * (diameter / 2)
            } else {
                (diameter / 2).toFloat()
            }
        }
    }

    /**
     * Both shapes use fill style; the text is centre-aligned, so the draw methods pass the
     * horizontal centre as x.
     */
    private fun setupPaints(textColor: Int, textSize: Int) {
        //绘制进度条
        progressPaint.color = progressColor
        progressPaint.style = Paint.Style.FILL
        progressPaint.isAntiAlias = true
        progressPaint.isDither = true

        //背景
        backgroundPaint.color = backgroundColor
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.isAntiAlias = true
        backgroundPaint.isDither = true


        textPaint.color = textColor
        textPaint.textSize = textSize.toFloat()
        textPaint.textAlign = Paint.Align.CENTER
    }

    /**判断是否使用间距,如果有间距那就意味着几个规定的值不会活的真正的占有百分比 比如设为40%,因为留的有间距,绘制一段后减少一个间距,剩下(60-间距值*数量)/60每一部分的值来占比*/
    private fun isSpaced(): Boolean {
        // Gaps only exist between sections of a multi-mode bar with at least two sections.
        return this.space > 0 && this.mode == multiMode && this.sections.size > 1
    }

    /**
     * 把true value值转化为view中的真正的width值,比如总体value为100,那么50,就是占了剩余总widthde的50%*/
    private fun valueToWidth(value: Float): Float {
        // Avoids dividing by zero; everything drawn from this width collapses to nothing.
        if (this.maxValue == 0f) {
            return 0.toFloat()
        }
        // When spaced, the gaps are removed before taking the proportion, e.g. contentWidth 300, 3
        // sections and space 10 give (300-20)*50/100 = 140 for a value of 50 out of 100.
        return (if (this.isSpaced())
            ((this.contentWidth - (this.sections.size - 1) * this.space) * value) else
            (this.contentWidth * value)) / this.maxValue
    }

    override fun onDraw(canvas: Canvas) {
        try {
            this.text =
                    if (this.progressBarTextGenerator != null) this.progressBarTextGenerator!!.generateText(this,
                            if (this.maxValue == 0f) 0f else this.progress,
                            if (this.maxValue == 0f) 100f else this.maxValue) else ""
        } catch (e: Exception) {
            this.text = ""
        }
        if (this.style == barStyle) {
            this.drawBar(canvas)
        } else if (this.style == pieStyle) {
            // Moves the origin to the view centre, which is why arcRect is built symmetrically
            // around (0,0).
            canvas.translate((width shr 1).toFloat(), (height shr 1).toFloat())
            updateArcRect()
            this.drawPie(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
        contentWidth = measuredWidth - paddingLeft - paddingRight
        contentHeight = measuredHeight - paddingTop - paddingBottom
        // Must run after the content size is set, because the pie branch reads it and then
        // overwrites it with the diameter.
        updateContentSize()
    }

    fun initAttrs(context: Context, attrs: AttributeSet?) {

        // Attributes are read by index into R.styleable.SectionsProgressBar, and each read falls
        // back to the matching default.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SectionsProgressBar)
        this.style = ta.getInt(12, barStyle)
        this.mode = ta.getInt(5, singleMode)
        this.progressColor = ta.getColor(7, defaultProgressColor)
        this.backgroundColor = ta.getColor(6, defaultBackgroundColor)
        this.progress = ta.getFloat(13, 0f)
        this.maxValue = ta.getFloat(4, defaultMaxValue)


        this.animDuration = ta.getInt(2, defaultAnimDuration)
        textSize = defaultTextSize
        if (ta.hasValue(0)) {
            textSize = ta.getDimensionPixelSize(0,
                    defaultTextSize)
        }
        textColor = defaultTextColor
        if (ta.hasValue(1)) {
            textColor = ta.getColor(1, defaultTextColor)
        }


        // The default 20 dp is converted to pixels with rounding, e.g. density 2 gives (40 + 0.5)
        // truncated to 40.
        strokeWidth = ta.getDimensionPixelSize(8,
                (defaultStrokeWidth.toFloat() * context.resources.displayMetrics.density + 0.5f).toInt())
        startAngle = ta.getFloat(11, defaultStartAngle)
        sweepAngle = ta.getFloat(3, defaultSweepAngle)
        this.space = ta.getDimensionPixelSize(10, defaultSpace)
        this.widthPercent = ta.getFloat(14, defaultWidthPercent)
        this.showBackground = ta.getBoolean(9, defaultShowBackground)
        ta.recycle()

        // The seed section makes sumValues recompute maxValue, so a non-positive attribute maximum
        // ends up as 0.
        this.setupPaints(this.textColor, textSize)
        val lists = ArrayList<SectionItem>()
        lists.add(SectionItem(this.maxValue, progressColor))
        this.setDataMap(lists)
        this.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    /**
     * progress:目标进度
     * animated:是否开启动画
     * */
    fun updateProgress(progress: Float, animated: Boolean) {
        // Out-of-range values are dropped silently, while a value equal to maxValue is accepted.
        if (progress > this.maxValue || progress < 0) {
            return
        }

        // The animator writes progress on every frame, so after cancelling, progress holds the
        // last shown value and the next animation starts from there.
        if (this.animating) {
            this.animating = false
            this.valueAnimator?.cancel()
        }

        val from = this.progress
        // progress takes the target at once, and the animator's first frames then overwrite it,
        // starting at from.
        this.progress = progress

        // With a zero maximum the duration formula would divide by zero, so it only redraws.
        if (this.maxValue == 0f) {
            invalidate()
        } else {
            if (animated) {
                startAnimation(from, progress)
            } else {
                invalidate()
            }
        }
    }

    private fun startAnimation(from: Float, to: Float) {
        //创建动画
        valueAnimator = ValueAnimator.ofFloat(from, to);
        //设置时间
        val d = Math.abs(animDuration * (to - from) / maxValue)
        valueAnimator?.setDuration(d.toLong())
        //动画先加速再减速
        valueAnimator?.interpolator = AccelerateDecelerateInterpolator()
        //监听更新
        valueAnimator?.addUpdateListener { animation ->
            progress = animation.animatedValue as Float
            invalidate()

        }
        //监听动画事件，主要是动画结束后修改相关状态
        valueAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // Android also calls onAnimationEnd after cancel, so animating is cleared on both
            // paths.
            override fun onAnimationEnd(animation: Animator) {
                animating = false
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                animating = true
            }
        })
        //开始动画
        valueAnimator?.start()
    }

    fun setAnimDuration(duration: Int) {
        animDuration = duration
    }

    /**
     * Arguments are value/colour pairs named by their index, e.g. (30, RED, 70, BLUE) gives
     * sections "0" and "1" and a maxValue of 100; an odd count changes nothing.
     */
    fun setData(vararg args: Int) {
        if (args.size % 2 != 0) {
            return
        }
        this.sections.clear()
        for (i in 0 until args.size / 2) {
            this.sections.add(SectionItem(args[i * 2], args[i * 2 + 1], i.toString()))
        }
        this.maxValue = this.sumValues(this.sections)
    }


    /**
     * The given item objects are stored as they are, so later edits to them affect drawing.
     */
    fun setDataMap(list: ArrayList<SectionItem>) {
        this.maxValue = this.sumValues(list)
        this.sections.clear()
        for (item in list) {
            this.sections.add(item)
        }
    }

    /**
     * In multi mode the maximum is defined by the section sum, so an explicit value is ignored;
     * negative values clamp to 0.
     */
    fun setMaxValue(maxValue: Float) {
        if (this.mode == multiMode) {
            return
        }
        this.maxValue = if (maxValue < 0) 0f else maxValue
    }

    fun setMode(mode: Int) {
        if (this.mode == mode) {
            return
        }
        this.mode = mode
        // Re-applies the stored colours to the paints, since multi-mode drawing leaves the last
        // section's colour on progressPaint.
        this.setupPaints(this.textColor, textSize)
        invalidate()
    }

    fun setProgress(progress: Float) {
        updateProgress(progress, true)
    }

    /**
     * 设置区块的间距,当px值不大于0则不绘制间距*/
    fun setSpace(space: Int) {
        // The pie radius depends on space, so the size is recomputed before redrawing.
        this.space = space
        this.updateContentSize()
        invalidate()
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
        textPaint.color = textColor
        invalidate()
    }

    fun setTextSize(textSize: Int) {
        this.textSize = textSize
        textPaint.textSize = textSize.toFloat()
        invalidate()
    }


    fun setWidthPercent(percent: Float) {
        widthPercent = percent
        updateContentSize()
        invalidate()
    }

    fun setProgressAnimated(progress: Int, animated: Boolean) {
        updateProgress(progress.toFloat(), animated)
    }

    /**
     * Replaces all sections with a single one, making value the new maximum.
     */
    fun setValueColor(value: Int, @ColorInt color: Int = this.progressColor) {
        this.setData(value, color)
    }


    private fun drawBar(canvas: Canvas) {
        // The background always covers the full bar, and the progress fill is painted over it.
        if (showBackground) {
            canvas.drawRect(barRect, backgroundPaint)
        }
        if (maxValue > 0f) {
            if (mode == singleMode) {
                progressRect.set(paddingLeft.toFloat(),
                        paddingTop.toFloat(),
                        (paddingLeft + valueToWidth(progress)),
                        (paddingTop + contentHeight).toFloat())
                canvas.drawRect(progressRect, progressPaint)
            } else {
                // left adds up unspaced section widths and offset adds one gap per index, e.g.
                // width 300, space 10, sections 50/50, progress 75: widths 145, fill 217.5; the
                // first section spans 0..145 and the second spans 155..227.5 after being clipped
                // to 72.5.
                if (sections.size > 0 && progress > 0f) {
                    var left = 0f
                    val progressWidth = valueToWidth(progress)
                    for ((index, item) in this.sections.withIndex()) {
                        val width = valueToWidth(item.value)
                        val safeWidth = Math.min(width, progressWidth - left)
                        if (safeWidth > 0f) {
                            progressPaint.color = item.color
                            val offset = if (isSpaced()) index * this.space else 0
                            progressRect.set(paddingLeft + left + offset,
                                    paddingTop.toFloat(),
                                    (paddingLeft + left + offset + safeWidth),
                                    (paddingTop + contentHeight).toFloat())
                            canvas.drawRect(progressRect, progressPaint)
                        }
                        left += width
                    }
                }
            }
        }
        if (this.text.isNotEmpty()) {
            val fontMetrics = textPaint.getFontMetricsInt()
            // Centres the glyph box vertically: it takes the box top, adds half the spare height
            // and subtracts the negative font top to get the baseline.
            val baseline = barRect.top + (barRect.height() - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top
            canvas.drawText(text, barRect.centerX(), baseline, textPaint)
        }
    }

    private fun updateArcRect() {
        currentAngle = startAngle
        arcRect.left = -radius
        arcRect.top = -radius
        arcRect.right = radius
        arcRect.bottom = radius
    }

    private fun drawPie(canvas: Canvas) {
        // With no sweep nothing is drawn, not even the text.
        if (sweepAngle <= 0) {
            return
        }
        // Draws into an offscreen layer so the later DST_OUT circle clears only the slices and not
        // what lies behind the view.
        val layerId =
                canvas.saveLayer(arcRect.centerX() - width / 2, arcRect.centerY() - height / 2, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
        if (progress <= 0 || maxValue <= 0) {
            if (showBackground) {
                //只画背景
                progressPaint.color = backgroundColor
                canvas.drawArc(arcRect, startAngle, sweepAngle, true, progressPaint)

            }
        } else if (mode == singleMode) {
            //只画一个区段
            progressPaint.color = progressColor
            // E.g. progress 25 of 100 with a 360 sweep fills 90 degrees, and the background covers
            // the remaining 270.
            val progressSweepAngle = progress / maxValue * sweepAngle
            canvas.drawArc(arcRect, startAngle, progressSweepAngle, true, progressPaint)

            //画剩余部分
            if (showBackground && sweepAngle > progressSweepAngle) {
                progressPaint.color = backgroundColor
                canvas.drawArc(arcRect, startAngle + progressSweepAngle,
                        sweepAngle - progressSweepAngle, true, progressPaint)
            }
        } else if (sections.size > 0) {
            //画每个区间
            val progressSweepAngle = progress / maxValue * sweepAngle
            for (item in sections) {
                // Each slice's full angle is clipped to the progress angle not yet used, e.g.
                // sections 60/40, progress 80, sweep 360: the progress angle is 288, the first
                // slice draws all 216 and the second draws min(144, 72) = 72.
                val compoundSweepAngle = item.value / maxValue * sweepAngle

                val availableAngle = compoundSweepAngle.coerceAtMost(progressSweepAngle - (currentAngle - startAngle))

                if (availableAngle > 0) {
                    progressPaint.color = item.color
                    // The shift follows the bisector of the full slice angle, even when only part
                    // of the slice is drawn; save and restore keep it from affecting later slices.
                    val needTranslate = space > 0 && item.isRaised
                    if (needTranslate) {
                        canvas.save()
                        val middleAngle = currentAngle + compoundSweepAngle / 2
                        canvas.translate((space * Math.cos(middleAngle / 180 * Math.PI)).toFloat(),
                                (space * Math.sin(middleAngle / 180 * Math.PI)).toFloat())
                    }
                    canvas.drawArc(arcRect, currentAngle, availableAngle,
                            true, progressPaint)
                    if (needTranslate) {
                        canvas.restore()
                    }
                }

                //角度前移
                currentAngle += compoundSweepAngle
            }

            //最后除了画区间外，还需要画剩余空白
            if (showBackground && maxValue > progress) {
                progressPaint.color = backgroundColor
                canvas.drawArc(arcRect, startAngle + progressSweepAngle,
                        sweepAngle - progressSweepAngle, true, progressPaint)
            }

        }

        // Erasing a circle of radius minus strokeWidth turns the pie into a ring that is
        // strokeWidth thick.
        if (strokeWidth > 0) {
            progressPaint.setXfermode(xfermode)
            progressPaint.color = Color.WHITE
            canvas.drawCircle(arcRect.centerX(), arcRect.centerY(), radius - strokeWidth, progressPaint)
            // progressPaint is shared, so its blend mode is cleared before anything else paints
            // with it.
            progressPaint.xfermode = null
        }
        // Composites the layer, with its hole, back onto the view canvas.
        canvas.restoreToCount(layerId)
        // The text is drawn after the layer is restored, so the cut-out does not erase it; it is
        // centred in arcRect.
        if (this.text.isNotEmpty()) {
            val fontMetrics = textPaint.getFontMetricsInt()
            val baseline = arcRect.top + (arcRect.height() - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top
            canvas.drawText(text, arcRect.centerX(), baseline, textPaint)
        }
    }
}
