/*
 * Supplies the public user rank list as a single RxJava result.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.protobuf.qiuba.PubUserRankList
import io.reactivex.Single

interface UserRankSource{
    fun getUserRankList(): Single<PubUserRankList>
}
