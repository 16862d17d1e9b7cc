/*
 * Closed set of list items; its one variant wraps a QiuBaPost under type 1.
 */
package com.braviro.mobile.score.model.qiuba

import com.braviro.android.common.recycleview.BaseRecyclerItem

sealed class QiubaItemBase(type: Int): BaseRecyclerItem(type) {

    class QiubaDataItem(val data: QiuBaPost): QiubaItemBase(1)
}
