/*
 * Maps a protobuf VView into a ViewpointModel field by field, reshaping a few types along the way.
 */
package com.braviro.mobile.score.model.match

import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.protobuf.qiuba.VView

fun VView.genViewpointModel(): ViewpointModel {
    // Booleans become 1 or 0, so isOpen false gives isPublic 0. Coin, hitNum and hitRate become
    // strings through templates. Apply then sets itemType to 103 on the built model.
    return ViewpointModel(
            viewpointId = wqId
            , baseUserInfo = BaseUserInfo(userId, userName, headerPic)
            , userType = wqKind
            , title = title
            , payMoney = "$coin"
            , viewCount = queryCount
            , viewStatus = isSee
            , isPublic = if (isOpen) 1 else 0
            , appraiseCount = "$hitNum"
            , starPercent = "$hitRate"
            , publishTime = addTime
            , imagesUrl = strFile
            , showCheckRank = if (isShowGood) 1 else 0
            , showCombatRank = if (isShowZhanJi) 1 else 0
            , showExpertRank = showExpertRank
    ).apply { itemType = 103 }

}
