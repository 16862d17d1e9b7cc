/*
 * Returns a new MyBarFragment typed as a plain Fragment.
 */
package com.braviro.mobile.score.fragment.my

import androidx.fragment.app.Fragment

fun newMyBarFragment() : Fragment {
    return MyBarFragment();
}
