/*
 * Contract for objects that supply a string tag on request.
 */
package com.braviro.mobile.score.interfaces

interface Tagged {
    fun getTag(): String
}
