/*
 * Builds a SelectCountryFragment whose arguments carry the language under the key its onCreate
 * reads.
 */
package com.braviro.mobile.score.fragment.select

import android.os.Bundle
import androidx.fragment.app.Fragment

fun newInstance(language: Int): Fragment {
    val fragment = SelectCountryFragment()
    val bundle = Bundle()
    bundle.run {
        putInt("KEY_PAGE_LANGUAGE", language)
    }
    fragment.arguments = bundle
    return fragment
}
