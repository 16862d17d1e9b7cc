/*
 * Ties each list kind to the fixed integer code that getValue returns.
 */
package com.braviro.mobile.score.common

enum class ListType(val code: Int) {
    USER(1),
    QIUBA(2),
    QIUQUAN(3);

    fun getValue(): Int = code
}
