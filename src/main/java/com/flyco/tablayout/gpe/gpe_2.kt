package com.flyco.tablayout.gpe

import com.flyco.tablayout.listener.OnTabSelectListener as gggd_2

abstract class gpe_2 : gggd_2 {
    /**
     * Empty override, so subclasses need not implement this callback.
     */
    override fun onTabReselect(position: Int, tabTag: String?) {
        //default implementation ignored
    }
}
