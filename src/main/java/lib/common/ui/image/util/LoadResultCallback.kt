/*
 * Receives the start, success and failure events reported by GlideUtils.loadBitmap.
 */
package lib.common.ui.image.util

/**
 * 描述：Callback on GlideUtils
 */
interface LoadResultCallback<T> {
    fun onStart()
    fun onSuccess(any: T)
    fun onError()
}
