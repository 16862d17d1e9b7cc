/*
 * Declares a file-private alias for a no-argument function returning Boolean.
 */
package com.braviro.android.arch

private typealias SelfMadeChecker = () -> Boolean
