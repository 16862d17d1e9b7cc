/*
 * Closed set of view modes, each a singleton carrying a distinct integer value 0, 1 or 2.
 */
package com.braviro.mobile.score.model.mine

sealed class ViewKind(val value: Int) {
    object Normal : ViewKind(0)
    object Detail : ViewKind(1)
    object Hidden : ViewKind(2)
}
