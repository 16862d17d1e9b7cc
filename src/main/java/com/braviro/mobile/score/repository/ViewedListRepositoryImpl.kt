/*
 * Loads the viewed list page by page, converting nextPageFlag with UrlUtils.parseParams and
 * routing errors through SingleErrorHandler.
 */
package com.braviro.mobile.score.repository

import com.braviro.mobile.score.common.UrlUtils
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.protobuf.my.ViewedInfoList
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import io.reactivex.Single

class ViewedListRepositoryImpl : ViewedListApi {
  /**
   * The name is fully qualified because the interface this class implements, in this package,
   * shares the simple name ViewedListApi, so the two cannot both be referred to unqualified.
   */
  private val viewedApi: com.braviro.mobile.score.epro.api.user.ViewedListApi by lazy {
    RetrofitProvider.dataService.create(com.braviro.mobile.score.epro.api.user.ViewedListApi::class.java)
  }

  override fun getViewedList(nextPageFlag: String?): Single<ViewedInfoList> =
      viewedApi.getViewedList(UrlUtils.parseParams(nextPageFlag))
          .onErrorResumeNext(SingleErrorHandler<ViewedInfoList>())
}
