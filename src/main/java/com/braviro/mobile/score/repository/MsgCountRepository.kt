/*
 * Declares two one-shot Rx reads: one returns a string-bodied ResultData and the other a
 * StationMsgNum.
 */
package com.braviro.mobile.score.repository

import com.braviro.mobile.score.network.model.ApiResponse as ResultData
import com.braviro.mobile.score.protobuf.my.StationMsgNum
import io.reactivex.Single

interface MsgCountRepository {
  fun fetchIds(): Single<ResultData<String>>
  fun fetchMsgNum(): Single<StationMsgNum>
}
