package com.braviro.android.view.provider

import android.view.View

/**
 * Something that holds a view, such as a wrapper around a screen's content.
 */
interface ViewProvider<T : View> {
    val view: T
}
