/*
 * Four singleton sort orders, each carrying its number from 0 to 3 in value.
 */
package com.braviro.mobile.score.model.base

/**
 * 数据类型分类排序
 */
sealed class SortOrder(val value: Int) {

    object SortOrderZero : SortOrder(0)

    object SortOrderOne : SortOrder(1)

    object SortOrderTwo : SortOrder(2)

    object SortOrderThree : SortOrder(3)

}
