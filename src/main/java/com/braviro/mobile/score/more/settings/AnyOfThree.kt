/*
 * Returns true when any of its three Boolean arguments is true.
 */
package com.braviro.mobile.score.more.settings

internal object AnyOfThree : Function3<Boolean, Boolean, Boolean, Boolean> {

    override fun invoke(p1: Boolean, p2: Boolean, p3: Boolean): Boolean {
        return p1 || p2 || p3
    }
}
