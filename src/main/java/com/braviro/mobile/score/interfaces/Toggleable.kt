/*
 * Contract for objects that report whether they are currently toggled.
 */
package com.braviro.mobile.score.interfaces

interface Toggleable {
    fun isToggled(): Boolean
}
