package com.braviro.mobile.score.data.paging

/**
 * Where a paged list stands: the page just loaded and the number of pages (0 before any load).
 */
class Pager(val currentPageValue: Int = 0, val totalPages: Int = 0) {
    fun isLastPage(): Boolean = currentPageValue >= totalPages
}
