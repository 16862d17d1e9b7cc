package com.braviro.mobile.score.model.qiuba

import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.protobuf.qiuba.PubInfo

/**
 * itemType comes from the caller, not from pubInfo. hasFollow is always true here, whatever
 * pubInfo holds.
 */
fun toQiubaHeader(itemType: Int, pubInfo: PubInfo): QiubaHeader {
    return QiubaHeader(
        wrapQiuba = WrapQiuba(
            Storage(
                pubInfo.pubId,
                pubInfo.pubName,
                pubInfo.photo,
                pubInfo.introduction
            ),
            QiubaUser(
                BaseUserInfo(
                    pubInfo.userId,
                    pubInfo.userName
                ),
                pubInfo.memberRole
            )
        ),
        themeNumToday = pubInfo.themeNumToday,
        memberNum = pubInfo.memberNum,
        authNO = pubInfo.authNO,
        isVip = pubInfo.isVip,
        isPassPostThemeImg = pubInfo.isPassPostThemeImg,
        minCoin = pubInfo.minCoin,
        maxCoin = pubInfo.maxCoin,
        itemType = itemType,
        hasFollow = true
    )
}
