package com.braviro.mobile.score.interfaces

/**
 * Something that hands out a copy of itself, so that a list posted to observers does not share
 * its items with the list being changed.
 */
interface Copyable<T> {
    fun copy(): T
}
