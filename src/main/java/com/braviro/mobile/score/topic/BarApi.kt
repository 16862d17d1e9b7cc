package com.braviro.mobile.score.topic

import com.braviro.mobile.score.entity.BarInfoEntity
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.protobuf.qiuba.BaDetailInfo
import com.braviro.mobile.score.protobuf.qiuba.MyBaList
import com.braviro.mobile.score.protobuf.qiuba.RecommendAndHotBaInfo
import com.braviro.mobile.score.protobuf.qiuba.ThemeInfoList
import io.reactivex.Single as gg
import io.reactivex.Completable as gpe_2

interface BarApi {

    /**
     * This and the ByTime and ByRank variants differ only in the listing order they request.
     */
    fun loadBarPosts(pubId: Int, pageFlag: String?): gg<ThemeInfoList>

    /**
     * Writes to the local database and makes no network call.
     */
    fun saveBars(vararg bars: BarInfoEntity): gpe_2?

    fun loadBarInfo(pubId: Int): gg<BaDetailInfo>

    fun loadQiubaBefore(pubId: Int): gg<ApiResponse<String>>

    fun loadMyBaList(): gg<MyBaList>

    fun loadRecommendAndHotBa(): gg<ApiResponse<RecommendAndHotBaInfo>>

    fun loadBarPostsByTime(pubId: Int, pageFlag: String?): gg<ThemeInfoList>

    fun saveBar(barId: Int, barName: String?, barPic: String?): gpe_2?

    fun loadBarPostsByRank(pubId: Int, pageFlag: String?): gg<ThemeInfoList>

    fun requestBeAnalyst(pubId: Int): gg<PromptOuterClass.Prompt>

    /**
     * Records a local view entry for the current user and this bar, not a server request.
     */
    fun topped(barId: Int): gpe_2?

}
