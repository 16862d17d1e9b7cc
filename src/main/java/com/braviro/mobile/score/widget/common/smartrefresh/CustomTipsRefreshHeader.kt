/*
 * Implements a pull-to-refresh header as a LinearLayout that SmartRefreshLayout drives through the
 * RefreshHeader callbacks. While the user drags, the circle image turns with the pull distance.
 * onStartAnimator spins it with a repeating ValueAnimator until onFinish stops it, hides it and,
 * on success only, puts a tick icon beside the hint text. A later change to the None state removes
 * the tick and shows the image again. The animator is cancelled on detach and restarted on
 * reattach if the header is still in the Refreshing state, which is why refreshState is stored.
 */
package com.braviro.mobile.score.widget.common.smartrefresh

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import base.common.library.core.extension.view.setBackgroundColorRes
import base.common.library.core.extension.view.setTextColorRes
import com.braviro.mobile.score.R
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

class CustomTipsRefreshHeader : LinearLayout, RefreshHeader {
    /**
     * Custom text ids are used only while this is true and the id is non-zero; a zero id falls
     * back to the built-in string.
     */
    private var useCustom = false
    private var finishResult: Int = 0
    /**
     * Handed to the refresh kernel in onInitialized as the color for the background behind this
     * header.
     */
    private var backgroundColor: Int = 0
    /**
     * Drawable resource read on each successful onFinish; setCompleteImageView changes it for the
     * next success only.
     */
    private var completeIconRes: Int = R.drawable.ic_refresh_text_tick
    /**
     * Keeps the last value passed to setHintTextColor; the color itself is applied right away in
     * that setter.
     */
    private var hintTextColor: Int = android.R.color.darker_gray
    private var spinnerStyle: SpinnerStyle = SpinnerStyle.Translate

    private var customPullDownToRefresh: Int = 0
    private var customReleaseToRefresh: Int = 0
    private var customRefreshing: Int = 0
    private var customRefreshSuc: Int = 0
    private var customRefreshFail: Int = 0

    private var arrowImage: ImageView? = null
    private var tipsText: TextView? = null

    /**
     * Last state seen in onStateChanged; onAttachedToWindow reads it to decide whether to resume
     * spinning.
     */
    private var refreshState: RefreshState = RefreshState.None
    private var refreshKernel: RefreshKernel? = null
    /**
     * The spinning animator; null until the first onStartAnimator, then replaced on every start.
     */
    private var rotateAnimator: ValueAnimator? = null

    // region Constructors
    init {
        // Property initializers and init blocks run in text order after the superclass
        // constructor, so arrowImage and tipsText are already null-initialized here and keep the
        // views that initView finds; moving the init block above those fields would reset them to
        // null.
        initView()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : super(context, attrs, defStyleAttr)

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)


    // endregion

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return spinnerStyle
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {
        refreshKernel = kernel
        // Asks the kernel to draw this header's background in backgroundColor.
        refreshKernel?.requestDrawBackgroundFor(this, backgroundColor)
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        if (isDragging) { // 顺时针旋转小箭头
            // The pixel offset is used directly as degrees, so pulling 90 px turns the image 90°
            // and 400 px turns it 400°.
            setCircleRotate(offset.toFloat())
        }
    }

    fun setCustomTexts(@StringRes customPullDownToRefresh: Int, @StringRes customReleaseToRefresh: Int,
                       @StringRes customRefreshing: Int, @StringRes customRefreshSuc: Int, @StringRes customRefreshFail: Int) {
        // Only stores the ids; they are read at the next state change or finish.
        this.customPullDownToRefresh = customPullDownToRefresh
        this.customReleaseToRefresh = customReleaseToRefresh
        this.customRefreshing = customRefreshing
        this.customRefreshSuc = customRefreshSuc
        this.customRefreshFail = customRefreshFail
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {
        // Spinning starts from the angle the drag left, so there is no jump when the layout starts
        // refreshing.
        startRotateAnimator()
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (success) {
            if (useCustom && customRefreshSuc != 0) { // 自定义成功刷新标题
                tipsText?.setText(customRefreshSuc)
            } else {
                tipsText?.setText(R.string.refresh_done) // 成功
            }
        } else {
            if (useCustom && customRefreshFail != 0) { // 自定义刷新失败标题
                tipsText?.setText(customRefreshFail)
            } else {
                tipsText?.setText(R.string.refresh_fail)    // 失败
            }
        }

        // Cancel before resetting the rotation, or the next animator update would rotate the image
        // again; then the image is hidden and the tick shown only on success.
        cancelRotateAnimator()
        setCircleRotate(0f)
        setCircleImageVisible(false)
        showCompleteIcon(success)
        return finishResult
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) { // 状态改变
        // Stored before any text change so a detach and reattach during refresh can resume
        // spinning.
        refreshState = newState
        when (newState) {
            // None is the reset point after a finish: it removes the tick and shows the image that
            // onFinish hid.
            RefreshState.None -> {
                showCompleteIcon(false)
                setCircleImageVisible(true)
                if (useCustom && customPullDownToRefresh != 0) { // 自定义下拉刷新标题
                    tipsText?.setText(customPullDownToRefresh)
                } else {
                    tipsText?.setText(R.string.listview_header_hint_normal)
                }
            }
            RefreshState.PullDownToRefresh -> {
                if (useCustom && customPullDownToRefresh != 0) { // 自定义发布下拉刷新标题
                    tipsText?.setText(customPullDownToRefresh)
                } else {
                    tipsText?.setText(R.string.listview_header_hint_normal)
                }
            }
            // Refreshing and RefreshReleased share the refreshing text; spinning is driven by
            // onStartAnimator, not here.
            RefreshState.Refreshing, RefreshState.RefreshReleased -> {
                if (useCustom && customRefreshing != 0) { // 自定义刷新标题
                    tipsText?.setText(customRefreshing)
                } else {
                    tipsText?.setText(R.string.refreshing)  // 加载中..
                }
            }
            RefreshState.ReleaseToRefresh -> {
                if (useCustom && customReleaseToRefresh != 0) { // 自定义释放刷新标题
                    tipsText?.setText(customReleaseToRefresh)
                } else {
                    tipsText?.setText(R.string.listview_header_hint_release)  // 准备加载
                }
            }
            else -> {
            }
        }
    }

    private fun setCircleImageVisible(show: Boolean) {
        arrowImage?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setCircleRotate(rotate: Float) {
        arrowImage?.rotation = rotate
    }

    private fun showCompleteIcon(show: Boolean) {
        if (show) {
            val drawable: Drawable? = ContextCompat.getDrawable(context, completeIconRes)
            // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
            // icon would have zero size and not appear.
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            tipsText?.setCompoundDrawables(drawable, null, null, null)
        } else {
            tipsText?.setCompoundDrawables(null, null, null, null)
        }
    }

    private fun cancelRotateAnimator() {
        rotateAnimator?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes only for Refreshing, since onDetachedFromWindow cancelled the animator;
        // RefreshReleased is not restarted here.
        if (refreshState == RefreshState.Refreshing && rotateAnimator?.isStarted != true) {
            startRotateAnimator()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancels first so the animator stops calling setCircleRotate on a view that is leaving
        // the window.
        cancelRotateAnimator()
        super.onDetachedFromWindow()
    }

    private fun startRotateAnimator() {
        // Cancels any running animator so two animators do not both set the rotation.
        cancelRotateAnimator()
        val startRotate = arrowImage?.rotation ?: 0f
        // Example: after a 45° drag the animator runs 45°→405°; each repeat restarts at 45°, which
        // looks the same as 405°, so the spin shows no jump.
        rotateAnimator = ValueAnimator.ofFloat(startRotate, startRotate + 360)
        rotateAnimator?.apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                setCircleRotate(value)
            }
        }
        // A null interpolator makes ValueAnimator use linear timing, giving an even spin speed.
        rotateAnimator?.interpolator = null
        // 100000 repeats of 700 ms each last about 19.4 hours, longer than any refresh; onFinish
        // or detach cancels it first.
        rotateAnimator?.repeatCount = 100000
        rotateAnimator?.duration = 700
        rotateAnimator?.start()
    }

    private fun initView() { // 初始化view视图
        LayoutInflater.from(context).inflate(R.layout.circle_refresh_header, this)
        arrowImage = findViewById(R.id.pull_to_refresh_image)
        tipsText = findViewById(R.id.pull_to_refresh_text)
    }

    fun setArrowImageView(@DrawableRes resId: Int) {
        arrowImage?.setImageResource(resId)
    }

    fun setViewBackgroundColor(@ColorRes color: Int) {
        setBackgroundColorRes(color)
    }

    fun setHintTextColor(@ColorRes color: Int) {
        hintTextColor = color
        // Applies the color resource right away to the hint text.
        tipsText?.apply { setTextColorRes(color) }
    }

    fun setUseCustom(useCustom: Boolean) {
        this.useCustom = useCustom
    }

    fun setCompleteImageView(@DrawableRes resId: Int) {
        // Only stores the id; the current icon stays until the next successful onFinish.
        completeIconRes = resId
    }
}
