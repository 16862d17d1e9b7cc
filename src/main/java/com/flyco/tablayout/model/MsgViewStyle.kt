/*
 * Holds badge drawing settings, each defaulting to zero, false or font size 11; the MsgViewType
 * constructor starts from those defaults and overrides only the fields its preset sets.
 */
package com.flyco.tablayout.model

import android.graphics.Color

data class MsgViewStyle(
    var backgroundColor: Int = 0,
    var cornerRadius: Int = 0,
    var strokeWidth: Int = 0,
    var strokeColor: Int = 0,
    var isRadiusHalfHeight: Boolean = false,
    var isWidthHeightEqual: Boolean = false,
    var fontSize: Int = 11
) {
    constructor(style: MsgViewType) : this() {
        when (style) {
            MsgViewType.Default -> {
                backgroundColor = Color.parseColor("#FF3333")
                isRadiusHalfHeight = true
                strokeColor = Color.parseColor("#FFFFFF")
                strokeWidth = 1
            }

            // Label leaves strokeWidth and strokeColor at 0 and shrinks fontSize from 11 to 8.
            MsgViewType.Label -> {
                backgroundColor = Color.parseColor("#FF3333")
                isRadiusHalfHeight = true
                fontSize = 8
            }
        }
    }
}
