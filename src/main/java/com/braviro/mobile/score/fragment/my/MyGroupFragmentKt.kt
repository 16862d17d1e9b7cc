/*
 * Returns a new MyGroupFragment typed as a plain Fragment.
 */
package com.braviro.mobile.score.fragment.my

import androidx.fragment.app.Fragment

fun newMyGroupFragment() : Fragment {
    return MyGroupFragment();
}
