/*
 * Tracks paging; with defaults 1 and 1, isLastPage is already true.
 */
package com.braviro.mobile.score.module.paging

data class PagerManager(var totalPage: Int = 1, var currentPage: Int = 1) {
    val isLastPage: Boolean get() = currentPage >= totalPage
}
