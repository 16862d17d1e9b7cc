/*
 * Recycler row that wraps one protobuf bar detail and is drawn with the bar layout; it adds no
 * behaviour.
 */
package com.braviro.mobile.score.model.qiuba

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.protobuf.qiuba.BaDetailInfo

class BarItem(val detail: BaDetailInfo) : BaseRecyclerItem(R.layout.qiuba_item_bar)
