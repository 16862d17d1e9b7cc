package com.braviro.mobile.score.repository

import com.braviro.mobile.score.protobuf.my.FansInfoList
import io.reactivex.Single as gg

interface FansListApi {

    fun getFans(nextPageFlag: String?): gg<FansInfoList>

    /**
     * Pages the same way as getFans, narrowed by a non-null username.
     */
    fun getFansByUsername(username: String, nextPageFlag: String?): gg<FansInfoList>

}
