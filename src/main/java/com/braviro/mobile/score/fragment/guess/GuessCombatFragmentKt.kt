/*
 * Builds a GuessCombatFragment and stores userId, isMine and guessKind in its arguments Bundle
 * under the keys of the same names.
 */
package com.braviro.mobile.score.fragment.guess

import android.os.Bundle

fun createGuessCombatFragment(userId: Int, isMine: Boolean, guessKind: Int): GuessCombatFragment {
    val fragment = GuessCombatFragment()
    val bundle = Bundle()
    bundle.putInt("userId", userId)
    bundle.putBoolean("isMine", isMine)
    bundle.putInt("guessKind", guessKind)
    fragment.arguments = bundle
    return fragment
}
