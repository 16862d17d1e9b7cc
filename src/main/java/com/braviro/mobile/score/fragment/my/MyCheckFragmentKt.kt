/*
 * Returns a new MyCheckFragment typed as a plain Fragment.
 */
package com.braviro.mobile.score.fragment.my

import androidx.fragment.app.Fragment

fun newMyCheckFragment() : Fragment {
    return MyCheckFragment();
}
