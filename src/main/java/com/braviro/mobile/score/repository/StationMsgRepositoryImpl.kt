/*
 * Reaches StationMessageApi through two Retrofit clients built over the same interface. Both paged
 * reads go through dataService, and deletion goes through txtService. The two reads differ only in
 * the ViewKind value they pass. Every call routes its errors through SingleErrorHandler.
 */
package com.braviro.mobile.score.repository

import com.braviro.mobile.score.common.UrlUtils
import com.braviro.mobile.score.model.mine.ViewKind
import com.braviro.mobile.score.epro.api.user.StationMessageApi
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse as ResultData
import com.braviro.mobile.score.protobuf.my.StationMsgList
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import io.reactivex.Single

class StationMsgRepositoryImpl : StationMsgRepository {
  private val dataApi: StationMessageApi by lazy {
    RetrofitProvider.dataService.create(StationMessageApi::class.java)
  }

  /**
   * This uses the same interface as dataApi but is built from txtService. Only deleteMsgs uses it,
   * so moving the delete to dataApi would change which service sends the request.
   */
  private val txtApi: StationMessageApi by lazy {
    RetrofitProvider.txtService.create(StationMessageApi::class.java)
  }

  override fun fetchMyMsgs(nextPageFlag: String?): Single<StationMsgList> =
      dataApi.getStationMessages(UrlUtils.parseParams(nextPageFlag), ViewKind.Normal.value)
          .onErrorResumeNext(SingleErrorHandler<StationMsgList>())

  override fun fetchNoticeMsgs(nextPageFlag: String?): Single<StationMsgList> =
      dataApi.getStationMessages(UrlUtils.parseParams(nextPageFlag), ViewKind.Hidden.value)
          .onErrorResumeNext(SingleErrorHandler<StationMsgList>())

  override fun deleteMsgs(msgIds: String): Single<ResultData<String>> =
      txtApi.deleteStationMessages(msgIds)
          .onErrorResumeNext(SingleErrorHandler<ResultData<String>>())
}
