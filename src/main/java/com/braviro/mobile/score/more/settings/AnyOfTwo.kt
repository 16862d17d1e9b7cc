/*
 * Logical OR of two Booleans, used as a combineLatest2 combiner.
 */
package com.braviro.mobile.score.more.settings

internal object AnyOfTwo : Function2<Boolean, Boolean, Boolean> {

    override fun invoke(p1: Boolean, p2: Boolean): Boolean {
        return p1 || p2
    }
}
