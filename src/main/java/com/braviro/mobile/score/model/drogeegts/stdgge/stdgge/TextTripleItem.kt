/*
 * Holds left, middle and right text for one list row, reported as adapter type 14.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.braviro.android.common.adapter.ListItem

open class TextTripleItem(val leftTxt: String, val midTxt: String, val rightTxt: String) : ListItem {

    override fun getItemType(): Int = ItemType.TextItemType.value
}
