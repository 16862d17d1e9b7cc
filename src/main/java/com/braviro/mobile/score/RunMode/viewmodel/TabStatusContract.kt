/*
 * Extends TabPage with show, hide and refresh callbacks and a LiveData loading flag.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.mobile.score.feature.base.TabPage

interface TabStatusContract : TabPage {
    fun onShow()
    fun onHide()
    fun onRefresh()
    fun getLoadingLive():LiveData<Boolean>
}
