/*
 * Implements HistoryRepository by splitting work between DbManager, for stored users, history and
 * bars, and two Retrofit services for remote data. Network results route errors through
 * HttpErrorSingleFunc, while DbManager results are returned as given. loadBarsByHistory joins a
 * bulk bar lookup back onto the history list in memory.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.database.manager.DbManager
import com.braviro.mobile.score.entity.ViewHistoryEntity
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.qiuba.BallIndexApi
import com.braviro.mobile.score.network.api.qiuba.HomepageApi
import com.braviro.mobile.score.network.model.ApiResponse as MessageResponse
import com.braviro.mobile.score.model.qiuba.BarHistoryItem
import com.braviro.mobile.score.protobuf.qiuba.IndexInfo
import com.braviro.mobile.score.protobuf.qiuba.NearAccessBaInfo
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

internal class HistoryRepositoryImpl : HistoryRepository {
    /**
     * The homepage call uses the JSON category service, while the index and nearby-bar calls use
     * the data service.
     */
    private val dataApi = RetrofitProvider.pcfJsonCategoryService.create(HomepageApi::class.java)
    private val protoApi = RetrofitProvider.dataService.create(BallIndexApi::class.java)

    override fun findUser(userId: Int) = DbManager.findView(userId)

    override fun getNearAccessBars(barIds: String?): Single<NearAccessBaInfo> = protoApi.fetchNearAccessBa(barIds).onErrorResumeNext(HttpErrorSingleFunc())


    override fun getPinnedBars(userId: Int): Single<List<ViewHistoryEntity>> = DbManager.getViewHistory(userId)


    override fun getHotTopic(): Single<MessageResponse<String>> = dataApi.fetchHomepage().onErrorResumeNext(HttpErrorSingleFunc())

    override fun loadBarsByHistory(history: List<ViewHistoryEntity>): Single<List<BarHistoryItem>> {
        val ids = history.map { it.barId }
        // Indexing the bars by barId turns the join into map lookups. If two bars share an id, the
        // last one wins.
        return DbManager.loadBarsByIds(ids).map { it.associateBy { it.barId } }
                .map {
                    val list = arrayListOf<BarHistoryItem>()
                    // Iterating over history keeps its order and each viewTime. Entries with no
                    // matching bar are dropped, so five entries with four bars found yield four
                    // items.
                    history.forEach { item ->
                        val qiubaInfo = it[item.barId]
                        if (qiubaInfo != null) {
                            list.add(BarHistoryItem(qiubaInfo, item.viewTime))
                        }
                    }
                    list.toList()
                }
    }

    override fun getHotTopicIndex(ballKind: Int): Single<IndexInfo> = protoApi.fetchIndex(ballKind)
            .onErrorResumeNext(HttpErrorSingleFunc())
}
