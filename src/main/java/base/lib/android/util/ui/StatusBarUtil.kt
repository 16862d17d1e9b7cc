package base.lib.android.util.ui

import android.view.View
import com.telrirex.viewer.ImageViewerUtil

/**
 * The status bar spacer of a screen drawn under the status bar: the view gets the status bar's
 * height (the Score tab's `status_bar`).
 */
object StatusBarUtil {
    fun setStatusBarHeight(view: View?) {
        view ?: return
        val params = view.layoutParams ?: return
        params.height = ImageViewerUtil.getStatusBarHeight(view.context)
        view.layoutParams = params
    }
}
