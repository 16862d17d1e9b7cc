/*
 * Creates a GuessMyFollowFragment whose arguments carry guessKind under the key that its onCreate
 * reads.
 */
package com.braviro.mobile.score.fragment.guess.myfollow

fun createGuessMyFollowFragment(guessKind: Int): GuessMyFollowFragment {
    val fragment = GuessMyFollowFragment()
    val bundle = android.os.Bundle()
    bundle.putInt("guessKind", guessKind)
    fragment.arguments = bundle
    return fragment
}
