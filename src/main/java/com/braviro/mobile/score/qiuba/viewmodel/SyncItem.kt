/*
 * Contract for one selectable list item that exposes its QiubaMoreBar data and toggles its
 * selection.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ItemViewModel
import com.braviro.mobile.score.model.qiuba.QiubaMoreBar

interface SyncItem : ItemViewModel {
    fun getData(): LiveData<QiubaMoreBar>
    fun toggleSelected()
}
