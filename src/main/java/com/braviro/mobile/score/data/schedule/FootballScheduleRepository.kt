package com.braviro.mobile.score.data.schedule

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.net.api.schedule.FootballScheduleApi
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.schedule.football.FbDateSchedules
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single as gg

/**
 * 日程表數據倉庫
 * <p>
 */
class FootballScheduleRepository : ScheduleRepository {
    /**
     * The service is built at construction time, so ServiceFactory must already be set up before
     * this repository is created.
     */
    private val api: FootballScheduleApi

    init {
        api = RetrofitProvider.apkService.create(FootballScheduleApi::class.java)
    }

    override fun fetchSchedules(dateString: String, leagueType: Int, lang: Int): gg<ApiResponse<FbDateSchedules>> {
        // The request result goes through HttpErrorSingleFunc.
        return api.getFbSchedules(dateString, leagueType, lang)
                .onErrorResumeNext(HttpErrorSingleFunc())
    }

}
