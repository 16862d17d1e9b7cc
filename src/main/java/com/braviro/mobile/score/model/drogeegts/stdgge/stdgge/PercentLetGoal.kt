/*
 * Adapter list item pairing a percentage and a let-goal value. Both are held as strings, not as
 * numbers.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.braviro.android.common.adapter.ListItem

open class PercentLetGoal(val percent: String,
                     val letGoal:String) : ListItem {
    override fun getItemType(): Int {
        return ItemType.FormatItemType.value
    }
}
