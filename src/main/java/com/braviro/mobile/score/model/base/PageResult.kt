/*
 * Holds a page position; both 3 of 3 and 5 of 3 count as the last page.
 */
package com.braviro.mobile.score.model.base

data class PageResult(val currentPage: Int, val totalPage: Int) {

    fun isLastPage(): Boolean {
        return currentPage >= totalPage
    }
}
