/*
 * Wraps a paging flag string; isEmpty is true for the default empty flag.
 */
package com.braviro.mobile.score.model.base

/**
 * @describe 翻页信息
 */
data class NextPage(val nextPageFlag: String = "") {

    fun isEmpty(): Boolean {
        return nextPageFlag.isEmpty()
    }

}
