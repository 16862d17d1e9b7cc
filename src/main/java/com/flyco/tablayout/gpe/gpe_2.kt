package com.flyco.tablayout.gpe

import com.flyco.tablayout.listener.OnTabSelectListener

abstract class gpe_2 : OnTabSelectListener {
    /**
     * Empty override, so subclasses need not implement this callback.
     */
    override fun onTabReselect(position: Int, tabTag: String?) {
        //default implementation ignored
    }
}
