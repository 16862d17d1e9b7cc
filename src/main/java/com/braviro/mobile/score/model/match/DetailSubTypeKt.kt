/*
 * Helpers that test for SubTypeSix and turn an integer back into its DetailSubType singleton.
 */
package com.braviro.mobile.score.model.match

fun isSubTypeSix(detailSubType: DetailSubType) = (detailSubType == DetailSubType.SubTypeSix)

/**
 * Unmatched values such as 0 or 7, and 1 itself, all yield SubTypeOne.
 */
fun fromValue(value: Int): DetailSubType = when (value) {
    DetailSubType.SubTypeTwo.value -> DetailSubType.SubTypeTwo
    DetailSubType.SubTypeThree.value -> DetailSubType.SubTypeThree
    DetailSubType.SubTypeFour.value -> DetailSubType.SubTypeFour
    DetailSubType.SubTypeFive.value -> DetailSubType.SubTypeFive
    DetailSubType.SubTypeSix.value -> DetailSubType.SubTypeSix
    else -> DetailSubType.SubTypeOne
}
