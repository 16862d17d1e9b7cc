package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.protobuf.my.UserBasicInfo

/**
 * 我的页面用户信息
 */
fun UserBasicInfo.genMyUserModel(): UserProfile = UserProfile(
    user = BaseUserInfo(user),
    desc = brief.value,
    isFollow = isFollow.value,
    isCounselor = isExperter.value,
    goodRate = goodRate.value,
    coin = money.value,
    msgCount = msgNum.value,
    praisedCount = agreeNum.value,
    isCanInvite = isInMsg.value,
    fansCount = fansNum.value,
    checkCount = checkNum.value,
    beCheckCount = viewedNum.value,
    isPraised = isAgree.value,
    followCount = followNum.value,
    barCount = ballPubNum.value,
    groupCount = ballFansNum.value,
    isFans = isFans.value,
    isMember = isVip
)
