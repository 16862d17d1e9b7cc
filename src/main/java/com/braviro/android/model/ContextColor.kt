package com.braviro.android.model

import android.content.Context

/**
 * A color that is resolved against a context's theme.
 */
interface ContextColor {
    /**
     * Null means no color could be resolved for this context.
     */
    fun resolve(context: Context): Int?
}
