/*
 * Holder for one praise entry: the praising user, a text, and the time in milliseconds as filled
 * in by genMyPraisedModel.
 */
package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.base.BaseUserInfo

class PraisedItem(
    var user: BaseUserInfo,
    var desc: String,
    var praiseTime: Long
)
