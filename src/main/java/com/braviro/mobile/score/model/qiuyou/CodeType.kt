/*
 * Closed set of nine code types, each holding an integer value 1 to 9; ArticlePurchaseItem uses
 * CodeTypeThree's value as its default item type.
 */
package com.braviro.mobile.score.model.qiuyou

sealed class CodeType(val value: Int) {

    object CodeTypeOne : CodeType(1)

    object CodeTypeTwo : CodeType(2)

    object CodeTypeThree : CodeType(3)

    object CodeTypeFour : CodeType(4)

    object CodeTypeFive : CodeType(5)

    object CodeTypeSix : CodeType(6)

    object CodeTypeSeven : CodeType(7)

    object CodeTypeEight : CodeType(8)

    object CodeTypeNine : CodeType(9)

}
