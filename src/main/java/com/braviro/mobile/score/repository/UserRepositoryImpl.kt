/*
 * Loads a user's basic info through a lazily created UserInfoApi from dataService, routing request
 * errors through SingleErrorHandler.
 */
package com.braviro.mobile.score.repository

import com.braviro.mobile.score.epro.api.user.UserInfoApi
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.protobuf.my.UserBasicInfo
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import io.reactivex.Single

class UserRepositoryImpl : UserRepository {
  private val userApi: UserInfoApi by lazy {
    RetrofitProvider.dataService.create(UserInfoApi::class.java)
  }

  /**
   * Nothing is cached here, and each call returns a fresh getUserInfo Single.
   */
  override fun fetchUserInfo(userId: Int): Single<UserBasicInfo> = userApi.getUserInfo(userId)
      .onErrorResumeNext(SingleErrorHandler<UserBasicInfo>())
}
