/*
 * Defines two singleton sides carrying the integer values 0 and 1.
 */
package com.braviro.mobile.score.model.base.gedgs

sealed class SideType(val value: Int) {
    object SideZero : SideType(0)
    object SideOne : SideType(1)
}
