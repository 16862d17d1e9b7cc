package com.braviro.mobile.score.model.match

import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.protobuf.qiuba.VView

/**
 * Every mapped model gets itemType 103.
 */
fun VView.genViewpointModel(): ViewpointModel {
    // isOpen, isShowGood and isShowZhanJi become 1 or 0; coin, hitNum and hitRate become strings,
    // e.g. coin 5 gives money "5".
    return ViewpointModel(
            id = wqId
            , baseUser = BaseUserInfo(userId, userName, headerPic)
            , remdType = wqKind
            , title = title
            , money = "$coin"
            , rcmCnt = queryCount
            , isSee = isSee
            , isOpen = if (isOpen) 1 else 0
            , hitNum = "$hitNum"
            , hitRate = "$hitRate"
            , addTime = addTime
            , pageViews = strFile
            , isShowGood = if (isShowGood) 1 else 0
            , isShowZhanJi = if (isShowZhanJi) 1 else 0
            , expertLevel = showExpertRank
    ).apply { itemType = 103 }

}
