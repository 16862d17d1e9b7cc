/*
 * Declares a view model contract exposing a topic as LiveData, with search and load actions.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.IViewModel
import com.braviro.mobile.score.model.qiuba.QiubaTopicItem

interface RecordListViewModel: IViewModel{

    val topic: LiveData<QiubaTopicItem>

    fun isSearch()

    fun load()
}
