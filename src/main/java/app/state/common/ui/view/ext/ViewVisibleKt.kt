package app.state.common.ui.view.ext

import android.view.View

/** Shows (VISIBLE) or removes (GONE) the view; reads true only while it is VISIBLE. */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
