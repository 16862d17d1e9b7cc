package com.base.android.common.ui.ext

import android.view.View

/**
 * Shows the view when [show] holds, else takes it out of the layout (GONE): the Score tab's
 * all/followed list switch.
 */
fun showIf(view: View?, show: Boolean) {
    view?.visibility = if (show) View.VISIBLE else View.GONE
}
