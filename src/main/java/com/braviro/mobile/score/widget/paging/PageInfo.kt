package com.braviro.mobile.score.widget.paging

/**
 * The paging of a text-list response ("rows$$totalPage^currentPage"): the more-bars list reads
 * whether the last page has arrived and asks for the page after the current one.
 */
class PageInfo(var totalPage: Int, var currentPage: Int) {

    val isLastPage: Boolean
        get() = currentPage >= totalPage
}
