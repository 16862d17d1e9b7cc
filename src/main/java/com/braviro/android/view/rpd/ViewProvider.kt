/*
 * Exposes one typed Android View; covariant, so subtype providers substitute.
 */
package com.braviro.android.view.rpd

import android.view.View

interface ViewProvider<out T : View> {
    val view: T
}
