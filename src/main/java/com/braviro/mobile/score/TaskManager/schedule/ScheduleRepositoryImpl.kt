/*
 * Implements ScheduleSource with two services built from RetrofitProvider.apkService. One returns
 * date-based league schedules as ApiResponse<FbDateLeagues>, and the other returns the item-select
 * data as a raw String. Neither call adds onErrorResumeNext, so network and parsing errors reach
 * the subscriber unchanged. The two calls share no state and can be made in any order.
 */
package com.braviro.mobile.score.TaskManager.schedule

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.epro.api.schedule.ScheduleByDateService
import com.braviro.mobile.score.epro.api.schedule.ZqItemSelectService
import com.braviro.mobile.score.protobuf.schedule.football.FbDateLeagues
import io.reactivex.Single

class ScheduleRepositoryImpl : ScheduleSource {

    private val zqItemApi = RetrofitProvider.apkService.create(ZqItemSelectService::class.java)
    private val scheduleApi = RetrofitProvider.apkService.create(ScheduleByDateService::class.java)

    override fun getDateLeagues(language: Int, date: String): Single<ApiResponse<FbDateLeagues>> {
        return scheduleApi.fetchScheduleByDate(language, date)
    }

    override fun getZqItemSelect(language: Int): Single<String> {
        return zqItemApi.fetchZqItemSelect(language)
    }
}
