/*
 * Contract for paged follow lists, looked up by username, by numeric user id, or with no user
 * argument; every call takes an optional next-page flag.
 */
package com.braviro.mobile.score.repository

import com.braviro.mobile.score.protobuf.my.FollowInfoList
import io.reactivex.Single

interface FollowListApi {

    fun getFollowsByUsername(username: String, nextPageFlag: String?): Single<FollowInfoList>

    fun getFollows(nextPageFlag: String?): Single<FollowInfoList>

    fun getFollowsByUserId(userId: Int, nextPageFlag: String?): Single<FollowInfoList>

}
