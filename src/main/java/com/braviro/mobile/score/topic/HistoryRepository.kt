/*
 * Declares the operations behind view history and hot topics: local lookups of users, history and
 * bars, plus network calls for index, nearby-access bars and hot topics.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.entity.ViewHistoryEntity
import com.braviro.mobile.score.model.qiuba.BarHistoryItem
import com.braviro.mobile.score.network.model.ApiResponse as MessageResponse
import com.braviro.mobile.score.protobuf.qiuba.IndexInfo
import com.braviro.mobile.score.protobuf.qiuba.NearAccessBaInfo
import io.reactivex.Single
import io.reactivex.Completable

internal interface HistoryRepository {
    /**
     * This is the only member whose result is nullable, so callers must handle a null Completable.
     */
    fun findUser(userId:Int): Completable?

    fun getHotTopicIndex(ballKind: Int): Single<IndexInfo>

    fun loadBarsByHistory(history: List<ViewHistoryEntity> ): Single<List<BarHistoryItem>>

    fun getNearAccessBars(barIds: String?): Single<NearAccessBaInfo>

    fun getPinnedBars(userId:Int ): Single<List<ViewHistoryEntity>>

    fun getHotTopic(): Single<MessageResponse<String>>
}
