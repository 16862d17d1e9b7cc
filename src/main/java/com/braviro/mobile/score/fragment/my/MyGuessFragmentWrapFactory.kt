/*
 * Builds a MyGuessFragmentWrap and passes userId, isMine and guessKind to it through its arguments
 * Bundle, under the same keys that MyGuessFragmentFactory uses.
 */
package com.braviro.mobile.score.fragment.my

import android.os.Bundle
import androidx.fragment.app.Fragment

object MyGuessFragmentWrapFactory {

    @JvmStatic
    fun newInstance(userId: Int, isMine: Boolean, guessKind: Int): Fragment {
        val fragment = MyGuessFragmentWrap()

        val bundle = Bundle()
        bundle.putInt("userId", userId)
        bundle.putBoolean("isMine", isMine)
        bundle.putInt("guessKind", guessKind)
        fragment.arguments = bundle

        return fragment
    }

}
