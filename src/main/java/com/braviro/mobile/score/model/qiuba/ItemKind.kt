/*
 * Four item kinds, each mapped to a fixed integer from 1 to 4.
 */
package com.braviro.mobile.score.model.qiuba

sealed class ItemKind(val value: Int) {
    object Primary : ItemKind(1)
    object Secondary : ItemKind(2)
    object Tertiary : ItemKind(3)
    object Quaternary : ItemKind(4)
}
