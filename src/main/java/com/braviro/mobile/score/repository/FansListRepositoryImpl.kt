/*
 * Loads fan lists page by page. Each method turns the optional nextPageFlag into request
 * parameters with UrlUtils.parseParams, calls FansApi and routes errors through
 * SingleErrorHandler.
 */
package com.braviro.mobile.score.repository

import com.braviro.mobile.score.common.UrlUtils
import com.braviro.mobile.score.epro.api.user.FansApi
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.protobuf.my.FansInfoList
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import io.reactivex.Single

class FansListRepositoryImpl : FansListApi {
  /**
   * This is created once from dataService on first use, so constructing the repository does no
   * Retrofit work.
   */
  private val fansApi: FansApi by lazy {
    RetrofitProvider.dataService.create(FansApi::class.java)
  }

  override fun getFans(nextPageFlag: String?): Single<FansInfoList> =
      fansApi.getFans(UrlUtils.parseParams(nextPageFlag))
          .onErrorResumeNext(SingleErrorHandler<FansInfoList>())

  /**
   * Same paging as getFans plus the username, sent to the separate getFansByName endpoint.
   */
  override fun getFansByUsername(username: String, nextPageFlag: String?): Single<FansInfoList> =
      fansApi.getFansByName(username, UrlUtils.parseParams(nextPageFlag))
          .onErrorResumeNext(SingleErrorHandler<FansInfoList>())
}
