package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel

interface ItemListView : BaseViewModel {
    fun getPageIndex(): LiveData<Int>
    /**
     * hasMore and isAllValid are plain reads; page index and total count are LiveData.
     */
    fun hasMore(): Boolean
    fun getItems(): List<RecommendViewModel>
    fun removeItem(position: Int)
    fun clearItems()
    fun isAllValid(): Boolean
    fun getTotalCount(): LiveData<Int>
}
