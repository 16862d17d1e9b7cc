package com.braviro.mobile.score.repository

import com.braviro.mobile.score.network.model.ApiResponse as ResultData
import com.braviro.mobile.score.protobuf.my.StationMsgList
import io.reactivex.Single as gg

interface StationMsgRepository {
  fun fetchMyMsgs(nextPageFlag: String?): gg<StationMsgList>
  fun fetchNoticeMsgs(nextPageFlag: String?): gg<StationMsgList>
  /**
   * Takes all ids in a single String; callers build that string before calling.
   */
  fun deleteMsgs(msgIds: String): gg<ResultData<String>>
}
