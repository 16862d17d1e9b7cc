/*
 * Declares a view model with only open and close actions.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import com.braviro.android.viewmodel.BaseViewModel

interface OpenCloseView : BaseViewModel {
    fun open()

    fun close()
}
