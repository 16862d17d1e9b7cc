/*
 * List item wrapping a ThemeCommon topic, with the view type chosen by each caller or subclass.
 */
package com.braviro.mobile.score.model.qiuba

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.protobuf.qiuba.ThemeCommon

open class QiubaTopicItem(val topic: ThemeCommon,
                          itemType: Int
) : BaseRecyclerItem(itemType)
