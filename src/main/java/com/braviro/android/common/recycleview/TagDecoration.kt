/*
 * Pairs label text and colour with the adapter position that PointsDecoration marks.
 */
package com.braviro.android.common.recycleview

import androidx.annotation.ColorInt

data class TagDecoration(val text:String,@ColorInt val color:Int,val adapterPosition:Int)
