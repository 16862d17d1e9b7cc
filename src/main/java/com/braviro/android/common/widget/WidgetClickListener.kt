/*
 * Callback that receives a clicked item, its click tag, extra parameters and the view.
 */
package com.braviro.android.common.widget

import android.view.View

interface WidgetClickListener {
    fun onWidgetClick(item: Any?, clickTag: String, paras: String, view: View?)
}
