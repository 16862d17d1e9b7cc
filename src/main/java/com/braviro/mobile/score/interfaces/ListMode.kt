/*
 * Integer constants 0, 1 and 2 that name list modes.
 */
package com.braviro.mobile.score.interfaces

object ListMode {
    const val MODE_NONE = 0
    const val MODE_FIRST = 1
    const val MODE_SECOND = 2
}
