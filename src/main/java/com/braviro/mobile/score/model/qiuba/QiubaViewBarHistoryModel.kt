/*
 * List item holding history entries; its scroll position and offset are mutable, yet as
 * constructor properties they still count in equals.
 */
package com.braviro.mobile.score.model.qiuba

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R

data class QiubaViewBarHistoryModel(val barHistories: List<BarHistoryItem>,
                                    var scrollPosition: Int = 0,
                                    var scrollOffset: Int = 0)  : BaseRecyclerItem(R.layout.qiuba_item_view_bars)
