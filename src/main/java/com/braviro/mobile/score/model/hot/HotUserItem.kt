package com.braviro.mobile.score.model.hot

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.base.BaseUserInfo

/**
 * One user of the guess tab's win-rate ranking: who, and the win rate text the server sends.
 */
class HotUserItem(itemType: Int,
                  var baseUser: BaseUserInfo = BaseUserInfo(),
                  var winRate: String = ""
) : BaseRecyclerItem(itemType)
