/*
 * Maps an integer back to a Category.
 */
package com.braviro.mobile.score.model.qiuyou

fun fromValue(value: Int): Category {
    // Only 2 and 3 are matched; 4, 5 and any unknown value fall back to CategoryOne.
    return when (value) {
        Category.CategoryTwo.value -> Category.CategoryTwo
        Category.CategoryThree.value -> Category.CategoryThree
        else -> Category.CategoryOne
    }
}
