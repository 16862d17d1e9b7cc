/*
 * Returns a new MyHomepageFragment typed as a plain Fragment.
 */
package com.braviro.mobile.score.fragment.my

import androidx.fragment.app.Fragment

fun newMyHomepageFragment() : Fragment {
    return MyHomepageFragment();
}
