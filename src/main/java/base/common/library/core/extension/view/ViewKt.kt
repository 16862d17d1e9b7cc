@file:JvmName("ViewKt")

package base.common.library.core.extension.view

import android.os.SystemClock
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * 设置背景颜色
 */
fun View.setBackgroundColorRes(@ColorRes res:Int){
    setBackgroundColor(ContextCompat.getColor(context,res))
}

fun View.setViewVisible(isVisible: Boolean){
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/** The same, called with the view as its first argument (the VCai detail renderers). */
@JvmName("setViewVisibleOf")
fun setViewVisible(view: View, isVisible: Boolean) = view.setViewVisible(isVisible)

/**
 * 通过 id 设置资源
 */
fun View.setBackgroundResourceId(@DrawableRes drawableId:Int){
    setBackgroundResource(drawableId)
}

/**
 * 通过 id 设置背景（颜色或图片），0 清除背景
 */
fun View.setBackgroundRes(res: Int) {
    setBackgroundResource(res)
}

/**
 * 为View绑定防点击穿透效果
 * @param interval 两次点击的最小间隔（毫秒），默认为300
 */
fun View.clickWithDebounce(interval:Long=300L,block:(View)->Unit){
    // Each call keeps its own lastClickTime, so every view debounces independently.
    var lastClickTime:Long = 0
    setOnClickListener {
        val currentTimeStamp = SystemClock.elapsedRealtime()
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the interval. Clicks
        // within interval ms of the last accepted one are dropped.
        if ((currentTimeStamp - lastClickTime) < interval){
            // 不执行
            return@setOnClickListener
        }
        //放行
        lastClickTime = SystemClock.elapsedRealtime()
        block(it)
    }
}
