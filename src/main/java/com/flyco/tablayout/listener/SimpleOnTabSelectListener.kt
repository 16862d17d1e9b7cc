/*
 * Abstract adapter that makes tab reselection a no-op for subclasses.
 */
package com.flyco.tablayout.listener

abstract class SimpleOnTabSelectListener : OnTabSelectListener {
    override fun onTabReselect(position: Int, tabTag: String?) {
        //default implementation ignored
    }
}
