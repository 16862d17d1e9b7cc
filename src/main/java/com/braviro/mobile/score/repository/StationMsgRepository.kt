/*
 * Contract for paging personal and notice station messages, and for deleting messages named by a
 * single msgIds string.
 */
package com.braviro.mobile.score.repository

import com.braviro.mobile.score.network.model.ApiResponse as ResultData
import com.braviro.mobile.score.protobuf.my.StationMsgList
import io.reactivex.Single

interface StationMsgRepository {
  fun fetchMyMsgs(nextPageFlag: String?): Single<StationMsgList>
  fun fetchNoticeMsgs(nextPageFlag: String?): Single<StationMsgList>
  fun deleteMsgs(msgIds: String): Single<ResultData<String>>
}
