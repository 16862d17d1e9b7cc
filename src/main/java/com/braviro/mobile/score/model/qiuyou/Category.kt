/*
 * Closed set of five categories, each holding a fixed integer value 1 to 5.
 */
package com.braviro.mobile.score.model.qiuyou

sealed class Category(val value: Int) {
    object CategoryOne : Category(1)
    object CategoryTwo : Category(2)
    object CategoryThree : Category(3)
    object CategoryFour : Category(4)
    object CategoryFive : Category(5)
}
