package com.braviro.android.common.adapter

/**
 * A row of a multi-type list: the adapters pick the view type of a row from its item type.
 */
interface ListItem {
    fun getItemType(): Int
}
