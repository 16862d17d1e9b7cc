/*
 * Immutable charge option carrying display text, a pay method, a kind and two boolean flags, shown
 * as a list item.
 */
package com.braviro.mobile.score.model.payment

import com.braviro.android.common.entity.ListItem

data class ChargeItem(
    val name: String,
    val icon: String,
    val payMethod: String,
    val kind: String,
    val isH5Out: Boolean,
    val isCheck: Boolean
) : ListItem {

    /**
     * The item type is fixed at 1 for every instance, whatever its fields hold.
     */
    override fun getItemType(): Int = 1

}
