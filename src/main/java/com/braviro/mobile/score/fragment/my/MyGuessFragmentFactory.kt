/*
 * Builds a MyGuessFragment and passes userId, isMine and guessKind to it through its arguments
 * Bundle, which the framework keeps when it recreates the fragment.
 */
package com.braviro.mobile.score.fragment.my

import android.os.Bundle
import androidx.fragment.app.Fragment

object MyGuessFragmentFactory {

    @JvmStatic
    fun newInstance(userId: Int, isMine: Boolean, guessKind: Int): Fragment {
        val fragment = MyGuessFragment()

        val bundle = Bundle()
        bundle.putInt("userId", userId)
        bundle.putBoolean("isMine", isMine)
        // This uses the same three keys as MyGuessFragmentWrapFactory, so both fragments can read
        // their arguments the same way.
        bundle.putInt("guessKind", guessKind)
        fragment.arguments = bundle

        return fragment
    }

}
