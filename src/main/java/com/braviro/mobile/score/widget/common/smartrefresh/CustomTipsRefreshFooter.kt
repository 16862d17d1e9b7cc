/*
 * Implements a load-more footer as a LinearLayout that a SmartRefreshLayout drives through the
 * RefreshFooter callbacks. Each constructor inflates a layout holding an arrow image and a hint
 * text into this view. onStateChanged swaps the hint text and turns the arrow by state, and
 * onFinish shows a success or failure text. Custom string ids replace the built-in strings only
 * after setUseCustom(true) and only where the id is non-zero. While setNoMoreData(true) is in
 * effect, state changes leave the text and arrow as they are.
 */
package com.braviro.mobile.score.widget.common.smartrefresh

import android.content.Context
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
import base.common.library.core.extension.view.setBackgroundColorRes
import base.common.library.core.extension.view.setTextColorRes
import com.braviro.mobile.score.R
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

open class CustomTipsRefreshFooter : LinearLayout, RefreshFooter {
    /**
     * Gates every custom text: with this false, ids stored by setCustomTexts are ignored and the
     * built-in strings are shown.
     */
    private var useCustom = false
    private var finishResult: Int = 0
    /**
     * String resource ids for each stage; 0 means "not set", so that stage falls back to its
     * built-in string even when useCustom is true.
     */
    private var customPullUpToLoad: Int = 0
    private var customReleaseToLoad: Int = 0
    private var customLoading: Int = 0
    private var customLoadSuc: Int = 0
    private var customLoadFail: Int = 0

    private var arrowImage: ImageView? = null
    private var tipsText: TextView? = null
    /**
     * When true, onStateChanged returns without touching the text or arrow, so whatever was last
     * shown stays on screen.
     */
    private var noMoreData: Boolean = false

    // region Constructors
    constructor(context: Context) : super(context) {
        // Every constructor calls initView, so arrowImage and tipsText are set however the view is
        // created, from code or from XML.
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context)
    }
    // endregion

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    private fun initView(context: Context) {
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout, which lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.refresh_pull_up_to_all, this)
        arrowImage = findViewById(R.id.pull_to_refresh_image)
        tipsText = findViewById(R.id.pull_to_refresh_text)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (Build.VERSION.SDK_INT >= 14) {
            // Stops any arrow rotation still running so a ViewPropertyAnimator does not keep
            // working on a detached view.
            arrowImage?.animate()?.cancel()
        }
    }

    fun setCustomTexts(@StringRes customPullUpToLoad: Int, @StringRes customReleaseToLoad: Int,
                       @StringRes customLoading: Int, @StringRes customLoadSuc: Int, @StringRes customLoadFail: Int) {
        // Only stores the ids; they are read at the next state change or finish, so it can be
        // called before or after setUseCustom.
        this.customPullUpToLoad = customPullUpToLoad
        this.customReleaseToLoad = customReleaseToLoad
        this.customLoading = customLoading
        this.customLoadSuc = customLoadSuc
        this.customLoadFail = customLoadFail
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // 没有更多数据
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData
        }
        // Returning true tells the layout this footer handles the no-more-data state itself; the
        // flag only freezes the text updates.
        return true // 支持状态
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // 加载完结果
        if (success) {
            // Example: useCustom true and customLoadSuc 0 still shows R.string.refresh_done,
            // because a zero id counts as unset.
            if (useCustom && customLoadSuc != 0) { // 自定义标题
                tipsText?.setText(customLoadSuc)
            } else {
                tipsText?.setText(R.string.refresh_done) // 成功
            }
        } else {
            if (useCustom && customLoadFail != 0) { // 自定义标题
                tipsText?.setText(customLoadFail)
            } else {
                tipsText?.setText(R.string.refresh_fail)    // 失败
            }
        }
        return finishResult // 成功延迟结束时间
    }

    override fun setPrimaryColors(vararg colors: Int) {
        // 设置主题颜色
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false    // 是否支持水平偏移
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        if (!noMoreData) {
            when (newState) {
                // None and PullUpToLoad share the pull-up text and turn the arrow back to 0°,
                // which undoes the 180° turn made on ReleaseToLoad.
                RefreshState.None, RefreshState.PullUpToLoad -> {
                    if (useCustom && customPullUpToLoad != 0) { // 自定义上接载标题
                        tipsText?.setText(customPullUpToLoad)
                    } else {
                        tipsText?.setText(R.string.listview_footer_pull_up_to_load)
                    }
                    arrowImage?.animate()?.rotation(0f)
                }
                // Loading and LoadReleased both show the loading text; the arrow keeps whatever
                // rotation it had.
                RefreshState.Loading, RefreshState.LoadReleased -> {
                    if (useCustom && customLoading != 0) { // 自定义加载中标题
                        tipsText?.setText(customLoading)
                    } else {
                        tipsText?.setText(R.string.refreshing)  // 加载中
                    }
                }
                RefreshState.ReleaseToLoad -> {
                    if (useCustom && customReleaseToLoad != 0) { // 释放自定义装载标题
                        tipsText?.setText(customReleaseToLoad)
                    } else {
                        tipsText?.setText(R.string.listview_header_hint_release)// 准备加载标题
                    }
                    // Animates a half turn so the arrow flips while the user is past the release
                    // point; None or PullUpToLoad animates it back.
                    arrowImage?.animate()?.rotation(180f)
                }
                else -> {
                }
            }
        }
    }

    fun setArrowImageView(@DrawableRes resId: Int) {
        // Replaces only the image; the arrow's current rotation stays in place.
        arrowImage?.setImageResource(resId)
    }

    fun setViewBackgroundColor(@ColorRes color: Int) {
        // Takes a color resource id, not a color value, as the @ColorRes annotation marks.
        setBackgroundColorRes(color)
    }

    fun setHintTextColor(@ColorRes color: Int) {
        tipsText?.apply { setTextColorRes(color) }
    }

    fun setUseCustom(useCustom: Boolean) {
        // Takes effect at the next state change or finish; the text already shown is not
        // refreshed.
        this.useCustom = useCustom
    }
}
