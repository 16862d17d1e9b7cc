package com.braviro.mobile.score.repository

import com.braviro.mobile.score.protobuf.my.FollowInfoList
import io.reactivex.Single as gg

/**
 * Pages follows with no user argument, by username, or by user id.
 */
interface FollowListApi {

    fun getFollowsByUsername(username: String, nextPageFlag: String?): gg<FollowInfoList>

    fun getFollows(nextPageFlag: String?): gg<FollowInfoList>

    fun getFollowsByUserId(userId: Int, nextPageFlag: String?): gg<FollowInfoList>

}
