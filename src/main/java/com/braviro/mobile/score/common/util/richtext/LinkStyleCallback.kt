/*
 * Styles rich-text links by turning off the underline and, when a Context is supplied, colouring
 * them with theme colours read once at construction.
 */
package com.braviro.mobile.score.common.util.richtext

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.braviro.mobile.score.R
import com.zzhoujay.richtext.LinkHolder
import com.zzhoujay.richtext.callback.LinkFixCallback

/**
 * Custom link style callback that applies specific colors for links
 */
class LinkStyleCallback(val context: Context?) : LinkFixCallback {

    private var textColor = Color.parseColor("#666666")
    private var linkColor = Color.parseColor("#666666")

    init {
        // Take theme colors from resources if available
        context?.let {
            // These resource colours replace the grey defaults only when a context exists.
            textColor = ContextCompat.getColor(it, R.color.color_primary)
            linkColor = ContextCompat.getColor(it, R.color.color_primary_q2)
        }
    }

    override fun fix(holder: LinkHolder) {
        // The underline is removed whether or not a context was given.
        holder.setUnderLine(false)
        // Without a context the holder's colours are left as the library sets them.
        context?.let {
            holder.setColor(textColor)
            holder.setPressedColor(linkColor)
        }
    }
}
