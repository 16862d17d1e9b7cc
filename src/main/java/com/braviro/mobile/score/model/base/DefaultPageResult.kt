/*
 * Supplies PageResult(0, 1), which isLastPage reports as not last because 0 < 1.
 */
package com.braviro.mobile.score.model.base

/**
 * @describe 默认的PageResult
 */
fun defaultPageResult(): PageResult {
    return PageResult(0, 1)
}
