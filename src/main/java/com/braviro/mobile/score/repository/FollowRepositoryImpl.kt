/*
 * Loads follow lists page by page in three variants: one without a user argument, one by username
 * and one by user id. Each variant converts nextPageFlag with UrlUtils.parseParams, calls the
 * lazily created FollowApi and routes failures through SingleErrorHandler.
 */
package com.braviro.mobile.score.repository

import com.braviro.mobile.score.common.UrlUtils
import com.braviro.mobile.score.epro.api.user.FollowApi
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.protobuf.my.FollowInfoList
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import io.reactivex.Single

class FollowRepositoryImpl : FollowListApi {
  /**
   * This is built from dataService on first access and shared by all three methods.
   */
  private val followApi: FollowApi by lazy {
    RetrofitProvider.dataService.create(FollowApi::class.java)
  }

  override fun getFollowsByUsername(username: String, nextPageFlag: String?): Single<FollowInfoList> =
      followApi.getFollowsByUserName(username, UrlUtils.parseParams(nextPageFlag))
          .onErrorResumeNext(SingleErrorHandler<FollowInfoList>())

  override fun getFollows(nextPageFlag: String?): Single<FollowInfoList> =
      followApi.getFollows(UrlUtils.parseParams(nextPageFlag))
          .onErrorResumeNext(SingleErrorHandler<FollowInfoList>())

  /**
   * Paging matches the username variant, but the lookup is keyed by the numeric user id and sent
   * to getFollowsByUserId.
   */
  override fun getFollowsByUserId(userId: Int, nextPageFlag: String?): Single<FollowInfoList> =
      followApi.getFollowsByUserId(userId, UrlUtils.parseParams(nextPageFlag))
          .onErrorResumeNext(SingleErrorHandler<FollowInfoList>())
}
