/*
 * Declares one call that returns MemberStatistics for a pubId over a given number of days.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.protobuf.qiuba.MemberStatistics
import io.reactivex.Single

interface MemberStatisticsApi {

    fun getMemberStatistics(pubId: Int, days: Int): Single<MemberStatistics>

}
