/*
 * Mutable profile snapshot of a user: identity, description, relationship flags, counselor status,
 * rating text, coin balance and assorted counts.
 */
package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.base.BaseUserInfo

class UserProfile(
    var user: BaseUserInfo,
    var desc: String,
    var isFollow: Boolean,
    var isCounselor: Boolean,
    var goodRate: String,
    var coin: Double,
    var msgCount: Int,
    var praisedCount: Int,
    var isCanInvite: Boolean,
    var fansCount: Int,
    var checkCount: Int,
    var beCheckCount: Int,
    var isPraised: Boolean,
    var followCount: Int,
    var barCount: Int,
    var groupCount: Int,
    var isFans: Boolean,
    var isMember: Boolean
)
