/*
 * Wraps a nullable ThemeBasicInfo as a list item and exposes three observable flags, each computed
 * lazily from it on first access.
 */
package com.braviro.mobile.score.model.qiuba

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.protobuf.qiuba.ThemeBasicInfo

class QiubaHotItem(
    val detail: ThemeBasicInfo?
): BaseRecyclerItem(R.layout.qiuba_item_hot) {
    val nearWinFlag by lazy { ObservableBoolean(!TextUtils.isEmpty(detail?.userInfo?.nearWin)) }
    /**
     * Set only when fansNum exceeds nine; a missing detail or user counts as zero.
     */
    val fansFlag by lazy { ObservableBoolean((detail?.userInfo?.fansNum ?: 0) > 9) }
    val amountFlag by lazy { ObservableBoolean((detail?.amount?.value ?: 0) > 0) }
}
