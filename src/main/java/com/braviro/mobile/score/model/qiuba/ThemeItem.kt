/*
 * Recycler item wrapping theme info. Its view type defaults to 102.
 */
package com.braviro.mobile.score.model.qiuba

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.protobuf.qiuba.ThemeBasicInfo

class ThemeItem(
    val themeInfo: ThemeBasicInfo,
    type: Int = 102
) : BaseRecyclerItem(type)
