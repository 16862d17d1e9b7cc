/*
 * Maps a protobuf pub record into a QiubaHeader. The pub id, name, photo and introduction go into
 * the base info model. The owner's id, name and member role go into a user role item. Counts,
 * flags and coin bounds are copied straight across.
 */
package com.braviro.mobile.score.model.qiuba

import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.protobuf.qiuba.PubInfo

/**
 * itemType comes from the caller, not from pubInfo. hasDecoration is always true here, whatever
 * pubInfo holds.
 */
fun toQiubaHeader(itemType: Int, pubInfo: PubInfo): QiubaHeader {
    // Some fields are renamed on the way: themeNumToday becomes todayTopicCount, authNO becomes
    // expertCount, and isVip becomes isOfficial.
    return QiubaHeader(
        wrapQiuba = QiubaUserBundle(
            QiubaBaseInfoModel(
                pubInfo.pubId,
                pubInfo.pubName,
                pubInfo.photo,
                pubInfo.introduction
            ),
            UserRoleItem(
                BaseUserInfo(
                    pubInfo.userId,
                    pubInfo.userName
                ),
                pubInfo.memberRole
            )
        ),
        todayTopicCount = pubInfo.themeNumToday,
        memberCount = pubInfo.memberNum,
        expertCount = pubInfo.authNO,
        isOfficial = pubInfo.isVip,
        showAddImage = pubInfo.isPassPostThemeImg,
        minCoin = pubInfo.minCoin,
        maxCoin = pubInfo.maxCoin,
        itemType = itemType,
        hasDecoration = true
    )
}
