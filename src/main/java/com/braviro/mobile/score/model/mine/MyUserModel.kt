package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.protobuf.my.UserBasicInfo

/**
 * 我的页面用户信息
 */
fun UserBasicInfo.genMyUserModel(): UserProfile = UserProfile(
    baseInfo = BaseUserInfo(user),
    desc = brief.value,
    isFollow = isFollow.value,
    isCounselor = isExperter.value,
    goodRate = goodRate.value,
    coin = money.value,
    msgCount = msgNum.value,
    agreeCount = agreeNum.value,
    isInMsg = isInMsg.value,
    fansCount = fansNum.value,
    checkCount = checkNum.value,
    viewedCount = viewedNum.value,
    isAgree = isAgree.value,
    followCount = followNum.value,
    ballPubCount = ballPubNum.value,
    ballFansCount = ballFansNum.value,
    isFans = isFans.value,
    isVip = isVip
)
