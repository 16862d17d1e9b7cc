/*
 * Combines four Boolean flags, returning true when at least one is true.
 */
package com.braviro.mobile.score.more.settings

internal object AnyOfFour : Function4<Boolean, Boolean, Boolean, Boolean, Boolean> {

    override fun invoke(p1: Boolean, p2: Boolean, p3: Boolean, p4: Boolean): Boolean {
        return p1 || p2 || p3 || p4
    }
}
