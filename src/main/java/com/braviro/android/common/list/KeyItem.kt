package com.braviro.android.common.list

/**
 * A list row with a key that tells whether two rows are the same item.
 */
interface KeyItem {
    fun itemKey(): String
}
