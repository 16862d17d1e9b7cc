// Stand-in for EasyFloat (com.lzf.easyfloat.interfaces.FloatCallbacks): the callbacks of one float,
// set with the builder of EasyFloat.Builder.registerCallback.
package com.lzf.easyfloat.interfaces

import android.view.View

class FloatCallbacks {
    internal var dragEnd: ((View) -> Unit)? = null
    internal var dismiss: (() -> Unit)? = null

    inner class Builder {
        /** After a drag, with the float's view. */
        fun dragEnd(action: (View) -> Unit) {
            dragEnd = action
        }

        /** After the float was removed. */
        fun dismiss(action: () -> Unit) {
            dismiss = action
        }
    }
}
