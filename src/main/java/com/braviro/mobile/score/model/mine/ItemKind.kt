/*
 * Closed set of three singleton kinds carrying the values 1, 2 and 3.
 */
package com.braviro.mobile.score.model.mine

sealed class ItemKind(val value: Int) {
    object ItemKindOne : ItemKind(1)

    object ItemKindTwo : ItemKind(2)

    object ItemKindThree : ItemKind(3)
}
