package gggd.rpd.topped.stdgge.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Android 剪贴板操作工具
 */
object ClipboardUtils {

    /**
     * 拷贝内容到剪贴板
     *
     * @param context      Context
     * @param string       传入值 这里只支持字符串(包含HTML)
     * @param cleanSpecial 是否清理字符串
     */
    fun copyText(context: Context, string: String?, cleanSpecial: Boolean = true) {
        // A null input leaves the clipboard unchanged.
        var copyText = string
        if (copyText != null) {
            if (cleanSpecial) {
                // Order matters: <p>, <br> and CRLF become '\u0001' markers before the other tags are
                // stripped, then each run of markers and whitespace collapses into one <br />.
                // Example: "a<p>b</p>" gives "a<br />b".
                copyText = copyText.replace("&nbsp;", " ")
                    .replace(Regex("<p[^>]*?>"), "\u0001") // 段落标签替换为分隔符
                    .replace(Regex("<br[^>]*?>"), "\u0001") // 换行标签替换为分隔符
                    .replace("\r\n", "\u0001") // 换行替换
                    .replace(Regex("<img.*?/>"), "\u0001[图片]\u0001") // 针对富文本图片内容的处理
                    .replace(Regex("<[^>]*>"), "") // 清理html标签
                    .replace(Regex("(\\s*?\u0001\\s*?)+"), "<br />") // 这一个为了把接近的标签换成换行符
            }
            val systemService = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            systemService.setPrimaryClip(ClipData.newPlainText(null, copyText))
        }
    }


    fun getClipboardText(context: Context): String {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Returns an empty string, never null, when the clipboard has no text.
        var clipboardText = ""
        if (clipboard.hasPrimaryClip()) {
            val clip = clipboard.primaryClip
            if (clip != null) {
                // Only the first item is read; an item without text gives an empty string.
                val item = clip.getItemAt(0)
                if (item != null) {
                    if (item.text != null) {
                        clipboardText = item.text.toString()
                    }
                }
            }
        }
        return clipboardText
    }
}
