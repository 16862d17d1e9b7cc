/*
 * Closed set of sort codes; each singleton carries a fixed value from one to eight, so a when over
 * SortType needs no else.
 */
package com.braviro.mobile.score.model.qiuba

// Sort type codes, each carrying its numeric value
sealed class SortType(val value: Int) {
    object SortTypeOne : SortType(1)

    object SortTypeTwo : SortType(2)

    object SortTypeThree : SortType(3)

    object SortTypeFour : SortType(4)

    object SortTypeFive : SortType(5)

    object SortTypeSix : SortType(6)

    object SortTypeSeven : SortType(7)

    object SortTypeEight : SortType(8)
}
