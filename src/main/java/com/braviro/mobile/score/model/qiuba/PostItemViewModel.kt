/*
 * Recycler row for one post, exposing observable flags that the post layout binds to.
 */
package com.braviro.mobile.score.model.qiuba

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.protobuf.qiuba.ThemeBasicInfo

class PostItemViewModel(
    val detail: ThemeBasicInfo
) : BaseRecyclerItem(R.layout.qiuba_item_post) {

    /**
     * Built on first read and never recomputed; it is true only for a positive amount, so zero
     * reads false.
     */
    val hasAmount by lazy {
        ObservableBoolean(detail.amount.value > 0)
    }

    val hasNearWin by lazy {
        ObservableBoolean(!TextUtils.isEmpty(detail.userInfo.nearWin))
    }
}
