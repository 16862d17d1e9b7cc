/*
 * Exposes a LiveData of one ViewedInfo and a refresh call for a view model.
 */
package com.braviro.mobile.score.article.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel as Viewmodel
import com.braviro.mobile.score.protobuf.my.ViewedInfo

interface ViewedInfoSource : Viewmodel {

  fun getItemLive(): LiveData<ViewedInfo>

  fun refresh()
}
