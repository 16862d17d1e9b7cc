/*
 * ViewGroup provider whose default addContent appends a view as the group's last child.
 */
package com.braviro.android.view

import android.view.View
import android.view.ViewGroup
import com.braviro.android.view.provider.ViewProvider

interface ViewWrapper<T : ViewGroup> : ViewProvider<T> {
  fun addContent(contentView: View) {
    view.addView(contentView)
  }
}
