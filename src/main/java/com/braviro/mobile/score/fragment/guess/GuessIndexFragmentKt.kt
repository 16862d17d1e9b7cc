/*
 * Returns a new argument-less GuessIndexFragment, typed as a plain Fragment.
 */
package com.braviro.mobile.score.fragment.guess

import androidx.fragment.app.Fragment

fun createGuessIndexFragment(): Fragment = GuessIndexFragment()
