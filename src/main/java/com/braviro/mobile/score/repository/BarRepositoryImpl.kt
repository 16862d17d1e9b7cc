/*
 * Fetches pub lists through a lazily built MyPubApi. Each method wraps the request's Single so
 * that errors pass through SingleErrorHandler.
 */
package com.braviro.mobile.score.repository

import com.braviro.mobile.score.epro.api.user.MyPubApi
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse as ResultData
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import io.reactivex.Single

class BarRepositoryImpl : BarRepository {
  /**
   * This is built from txtService on first access. With lazy's default synchronized mode,
   * concurrent first calls get one instance.
   */
  private val barApi: MyPubApi by lazy {
    RetrofitProvider.txtService.create(MyPubApi::class.java)
  }

  override fun fetchBarList(userId: Int): Single<ResultData<String>> =
      barApi.getMyPubs(userId)
          .onErrorResumeNext(SingleErrorHandler<ResultData<String>>())

  override fun fetchFamedBars(): Single<ResultData<String>> =
      barApi.getPubList()
          .onErrorResumeNext(SingleErrorHandler<ResultData<String>>())
}
