package com.braviro.mobile.score.model.match

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.base.BaseUserInfo

/**
 * 名称: ViewpointItem.kt
 * 描述: 观点推荐带文字观点item
 */
class ViewpointItem(itemType: Int
                    , var baseUser: BaseUserInfo = BaseUserInfo()
                    , var desc: String
                    , var fansCount: Int
                    , var goodRateValue: Int
                    , var checkCount: Int
                    , var follow: Boolean
                    , var rank: Int
) : BaseRecyclerItem(itemType) {
}
