/*
 * A closed set of three row modes, each with a fixed integer value from 0 to 2.
 */
package com.braviro.mobile.score.view.itemholder.other

sealed class ItemMode(val value: Int) {

    object DefaultMode : ItemMode(0)

    object CheckedMode : ItemMode(1)

    object DisabledMode : ItemMode(2)
}
