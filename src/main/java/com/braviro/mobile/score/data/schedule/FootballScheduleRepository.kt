/*
 * Implements ScheduleRepository by forwarding schedule requests to a ScheduleApi built from
 * RetrofitProvider.apkService. The service proxy is created once, when the repository is
 * constructed, and every fetchSchedules call reuses it. Failures are handed to SingleErrorHandler,
 * which resumes the Single before it reaches the subscriber.
 */
package com.braviro.mobile.score.data.schedule

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.schedule.ScheduleApi
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.schedule.football.FbDateSchedules
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import io.reactivex.Single

/**
 * 日程表數據倉庫
 * <p>
 */
class FootballScheduleRepository : ScheduleRepository {
    private val api: ScheduleApi

    init {
        // Created eagerly in init, so RetrofitProvider.apkService must be usable as soon as the
        // repository is constructed.
        api = RetrofitProvider.apkService.create(ScheduleApi::class.java)
    }

    override fun fetchSchedules(dateString: String, leagueType: Int, lang: Int): Single<ApiResponse<FbDateSchedules>> {
        // The request result goes through SingleErrorHandler.
        return api.fetchSchedules(dateString, leagueType, lang)
                .onErrorResumeNext(SingleErrorHandler())
    }

}
