package com.braviro.mobile.score.fragment.my

import androidx.fragment.app.Fragment

/**
 * Returns a new MyPraisedFragment on every call, typed as plain Fragment.
 */
fun newMyPraisedFragment() : Fragment {
    return MyPraisedFragment();
}
