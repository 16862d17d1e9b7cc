/*
 * Builds a MyArticleFragment and passes userId, isMine and articleType to it through its arguments
 * Bundle, which the framework keeps when it recreates the fragment.
 */
package com.braviro.mobile.score.fragment.my

import android.os.Bundle
import androidx.fragment.app.Fragment

object MyArticleFragmentFactory {

    @JvmStatic
    fun newInstance(userId: Int, isMine: Boolean, articleType: Int): Fragment {
        val fragment = MyArticleFragment()

        val bundle = Bundle()
        bundle.putInt("userId", userId)
        bundle.putBoolean("isMine", isMine)
        // articleType is stored under "KEY_PAGE_TYPE", not its own name, so any reader must use
        // that key.
        bundle.putInt("KEY_PAGE_TYPE", articleType)
        fragment.arguments = bundle

        return fragment
    }

}
