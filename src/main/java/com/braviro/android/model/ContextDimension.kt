/*
 * Contract for a size that is read through a Context and may be null.
 */
package com.braviro.android.model

import android.content.Context

interface ContextDimension {

    fun resolve(context: Context): Float?

}
