package com.braviro.mobile.score.fragment.my

import androidx.fragment.app.Fragment

object MyMsgFragmentFactory {

    @JvmStatic
    fun newInstance(): Fragment {
        return MyMsgFragment()
    }

}
