package com.braviro.mobile.score.fragment.my

import androidx.fragment.app.Fragment

object MyRewardFragmentFactory {

    @JvmStatic
    fun newInstance(): Fragment {
        return MyRewardFragment()
    }

}
