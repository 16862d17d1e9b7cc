/*
 * Implements AnnouncementApi through a Retrofit interface and routes request errors to
 * SingleErrorHandler.
 */
package com.braviro.mobile.score.remote.promotion

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.usercenter.AnnouncementApi as TxtAnnouncementApi
import com.braviro.mobile.score.network.model.ApiResponse as ApiResult
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import io.reactivex.Single

class AnnouncementApiImpl : AnnouncementApi {

    /**
     * Created eagerly in the constructor, so the Retrofit proxy exists before the first request.
     */
    private val dataTxtApi: TxtAnnouncementApi =
        RetrofitProvider.dataClassicService.create(TxtAnnouncementApi::class.java)

    /**
     * onErrorResumeNext passes any upstream error to SingleErrorHandler, which supplies the
     * resulting Single.
     */
    override fun getAnnouncements(kind: Int): Single<ApiResult<String>> =
        dataTxtApi.getAnnouncement(kind).onErrorResumeNext(SingleErrorHandler())
}
