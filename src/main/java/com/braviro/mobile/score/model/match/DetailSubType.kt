/*
 * Fixed set of subtypes, each a singleton carrying a distinct integer value from 1 to 6.
 */
package com.braviro.mobile.score.model.match

sealed class DetailSubType(val value: Int) {
    object SubTypeOne : DetailSubType(1)
    object SubTypeTwo : DetailSubType(2)
    object SubTypeThree : DetailSubType(3)
    object SubTypeFour : DetailSubType(4)
    object SubTypeFive : DetailSubType(5)
    object SubTypeSix : DetailSubType(6)
}
