package com.braviro.android.model

import android.content.Context

/**
 * Contract for text that is produced from a Context and may be null.
 */
interface ContextText {

    fun resolve(context: Context): CharSequence?

}
