package com.braviro.mobile.score.model.dpotepro

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.base.BaseUserInfo

/**
 * @Description: 用户的连红
 */
class UserWinRateItem(itemType: Int,
                      var baseUser: BaseUserInfo = BaseUserInfo(),
                      var winRate: String = "-"
) : BaseRecyclerItem(itemType)
