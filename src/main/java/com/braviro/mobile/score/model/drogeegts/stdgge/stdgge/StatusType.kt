/*
 * Closed set of integer codes, one singleton each, listed out of numeric order. MatchEvent uses
 * Status1's value, 1, as its default event type.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

sealed class StatusType(val value: Int) {
    object Status13 : StatusType(13)
    object Status1 : StatusType(1)
    object Status2 : StatusType(2)
    object Status3 : StatusType(3)
    object Status7 : StatusType(7)
    object Status8 : StatusType(8)
    object Status9 : StatusType(9)
    object Status11 : StatusType(11)

}
