/*
 * Recycler item of view type SortTypeFour's value, exposing its display and sort choices as
 * observable LiveData.
 */
package com.braviro.mobile.score.model.qiuba

import androidx.lifecycle.MutableLiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem

class ShowSortItem(
    var showType: MutableLiveData<ValueType>,
    var sortType: MutableLiveData<Phase>
) : BaseRecyclerItem(SortType.SortTypeFour.value)
