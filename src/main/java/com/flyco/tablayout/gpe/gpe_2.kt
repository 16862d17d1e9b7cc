package com.flyco.tablayout.gpe

abstract class gpe_2 : gggd_2 {
    /**
     * Empty override, so subclasses need not implement this callback.
     */
    override fun sgeddpgde(position: Int, tabTag: String?) {
        //default implementation ignored
    }
}
