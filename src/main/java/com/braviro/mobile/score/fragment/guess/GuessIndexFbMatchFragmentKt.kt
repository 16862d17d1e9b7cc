/*
 * Returns a new argument-less GuessIndexFbMatchFragment, typed as BaseFragment.
 */
package com.braviro.mobile.score.fragment.guess

import com.braviro.mobile.score.common.BaseFragment

fun createGuessIndexFbMatchFragment(): BaseFragment = GuessIndexFbMatchFragment()
