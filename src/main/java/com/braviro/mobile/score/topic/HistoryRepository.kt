package com.braviro.mobile.score.topic

import com.braviro.mobile.score.entity.ViewHistoryEntity
import com.braviro.mobile.score.model.qiuba.BarHistoryItem
import com.braviro.mobile.score.network.model.ApiResponse as MessageResponse
import com.braviro.mobile.score.protobuf.qiuba.IndexInfo
import com.braviro.mobile.score.protobuf.qiuba.NearAccessBaInfo
import io.reactivex.Single as gg
import io.reactivex.Completable as gpe_2

internal interface HistoryRepository {
    /**
     * The result is nullable, so callers must handle a user with no stored entry.
     */
    fun findUser(userId:Int): gpe_2?

    fun getHotTopicIndex(ballKind: Int): gg<IndexInfo>

    /**
     * The result may be shorter than history.
     */
    fun loadBarsByHistory(history: List<ViewHistoryEntity> ): gg<List<BarHistoryItem>>

    /**
     * barIds may be null and is passed on unchanged.
     */
    fun getNearAccessBars(barIds: String?): gg<NearAccessBaInfo>

    fun getPinnedBars(userId:Int ): gg<List<ViewHistoryEntity>>

    fun getHotTopic(): gg<MessageResponse<String>>
}
