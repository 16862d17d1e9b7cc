/*
 * Recycler item holding one recommended theme. It uses SortTypeThree's value as its view type and
 * carries a decoration flag.
 */
package com.braviro.mobile.score.model.qiuba

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.protobuf.qiuba.ThemeBasicInfo

class RecommendItem(
    recommend: ThemeBasicInfo,
    hasDecoration: Boolean
) : BaseRecyclerItem(SortType.SortTypeThree.value, hasDecoration) {
    val recommendInfo = recommend
}
