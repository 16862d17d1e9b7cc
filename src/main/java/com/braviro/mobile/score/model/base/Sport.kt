/*
 * Closed set of sport kinds, each fixing an integer value that toString turns into an English
 * label.
 */
package com.braviro.mobile.score.model.base

sealed class Sport(val value: Int) {
    object AllSport : Sport(-1)
    object FootballSport : Sport(1)
    object BasketballSport : Sport(2)
    object TennisSport : Sport(3)

    override fun toString(): String {
        /**
         * Switches on value rather than on the object, so AllSport's -1 and any other unmatched
         * value print "All".
         */
        return when (this.value) {
            1 -> "Football"
            2 -> "Basketball"
            3 -> "Tennis"
            else -> "All"
        }
    }
}
