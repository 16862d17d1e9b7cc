/*
 * Creates a HisHomepageFragment and sets no arguments on it, so it starts with no extra values.
 */
package com.braviro.mobile.score.fragment.my

import androidx.fragment.app.Fragment

object HisHomepageFragmentFactory {

    @JvmStatic
    fun newInstance(): Fragment {
        return HisHomepageFragment()
    }

}
