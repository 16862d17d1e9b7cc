/*
 * Data binding adapters for common view attributes: visibility, selection, checked state, Glide
 * image loading with placeholder and corner options, and format strings whose inserted value can
 * be colored. Each one is a static method on a singleton object, so layouts can bind it by
 * attribute name and other adapters can call it directly, as the promotion adapters do with
 * bindVisible and bindFormattedValue.
 */
package com.braviro.mobile.score.binding.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide as GlideApp
import com.braviro.android.common.widget.glideimageview.transformation.RoundedCornerTransform as RoundedCornersTransformation

import kotlin.jvm.JvmStatic

/**
 * 通用的 Binding 适配器
 */
object CommonBindingAdapters {

    /**
     * 根据 visible 值决定 组件的显示隐藏
     */
    @JvmStatic
    @BindingAdapter("visible")
    fun bindVisible(view: View?, visible: Boolean) {
        // A null view is a no-op; false uses GONE, so the view also gives up its layout space.
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("selected")
    fun bindSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    @JvmStatic
    @BindingAdapter("checked")
    fun bindChecked(view: View, checked: Boolean) {
        // Views that are not Checkable ignore the attribute silently.
        if (view is Checkable) {
            view.isChecked = checked
        }
    }

    @JvmStatic
    private fun createCircleDrawable(context: Context, defaultDrawable: Drawable?): RoundedBitmapDrawable? {
        // Only bitmap drawables can be made circular; vector, color or other drawables give null,
        // and the caller then falls back to the drawable as given.
        return if (defaultDrawable is BitmapDrawable) {
            RoundedBitmapDrawableFactory.create(context.resources, defaultDrawable.bitmap).apply {
                isCircular = true
            }
        } else null
    }

    /**
     * 支持设置圆角大小 roundCornerDp
     * @param imgUrl 图片地址，优先使用
     * @param filePath imgUrl 为空时使用的本地文件路径
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    @BindingAdapter(
        value = ["imgUrl", "asCircle", "roundCornerDp", "defaultImg", "filePath",],
        requireAll = false)
    fun bindImageUrl(
        imageView: ImageView,
        imgUrl: String?,
        asCircle: Boolean,
        roundCorner: Int,
        defaultImg: Drawable?,
        filePath: String?) {
        // filePath is used only when imgUrl is empty and filePath is not; e.g. imgUrl null with
        // filePath set loads the file, while both set loads the URL.
        val model: String? = if (TextUtils.isEmpty(imgUrl) && !TextUtils.isEmpty(filePath)) filePath else imgUrl
        val request = GlideApp.with(imageView).load(model)
        defaultImg?.let {
            val circleDrawable = createCircleDrawable(imageView.context, it)
            // A bitmap default is shown as a circle even when asCircle is false, and it serves as
            // both the placeholder and the error image.
            if (circleDrawable != null) {
                request.placeholder(circleDrawable).error(circleDrawable)
            } else {
                request.placeholder(defaultImg).error(defaultImg)
            }
        }
        // asCircle wins over roundCornerDp; with requireAll = false an unset roundCornerDp arrives
        // as 0, which still goes through the corner transform, with the same value passed for all
        // four corners.
        if (asCircle) {
            request.circleCrop()
        } else if (roundCorner >= 0) {
            request.transform(RoundedCornersTransformation(roundCorner, roundCorner, roundCorner, roundCorner))
        }
        request.into(imageView)
    }

    /**
     * 显示支持格式化文本值
     * @param tv      目标 TextView 组件
     * @param value   需要动态赋值的文本值
     * @param strFormat  文本格式，默认需要一个字符串扩展位置,如: "Value: %s"
     * @param valueColor Value 需要着色的颜色(非必须)
     */
    @JvmStatic
    @BindingAdapter(value = ["value", "stringFormat", "valueColor",],
        requireAll = false)
    fun bindFormattedValue(
        tv: TextView?,
        value: String?,
        strFormat: String?,
        valueColor: Int?) {
        // A null format leaves the TextView unchanged; without a color or a value the text is
        // still set, just uncolored.
        strFormat?.let {
            val strFormated = String.format(it, value)
            val spannable: Spannable = SpannableStringBuilder(strFormated)
            valueColor?.let { color ->
                value?.let { text ->
                    // 值在格式化结果中的起始位置与格式串中第一个 '%' 的位置相同
                    val start = it.indexOf('%')
                    // Example: "Value: %s" with "42" formats to "Value: 42", start is 7, and the
                    // span runs to 9, covering just "42".
                    spannable.setSpan(ForegroundColorSpan(color), start, start + text.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            tv?.text = spannable
        }
    }

}
