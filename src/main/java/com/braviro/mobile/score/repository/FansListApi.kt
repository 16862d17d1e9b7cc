/*
 * Contract for paged fan lists, with or without a username filter, each taking an optional
 * next-page flag.
 */
package com.braviro.mobile.score.repository

import com.braviro.mobile.score.protobuf.my.FansInfoList
import io.reactivex.Single

interface FansListApi {

    fun getFans(nextPageFlag: String?): Single<FansInfoList>

    fun getFansByUsername(username: String, nextPageFlag: String?): Single<FansInfoList>

}
