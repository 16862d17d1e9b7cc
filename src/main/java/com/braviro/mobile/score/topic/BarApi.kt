/*
 * Contract for bar data. Network reads return RxJava Singles of protobuf messages, some wrapped in
 * ApiResponse. The three post listings take a pubId and a nullable pageFlag string that the
 * implementation turns into request parameters. The writes saveBars, saveBar and topped return
 * nullable Completables, so callers must check for null before subscribing.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.entity.BarInfoEntity
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.protobuf.qiuba.BaDetailInfo
import com.braviro.mobile.score.protobuf.qiuba.MyBaList
import com.braviro.mobile.score.protobuf.qiuba.RecommendAndHotBaInfo
import com.braviro.mobile.score.protobuf.qiuba.ThemeInfoList
import io.reactivex.Single
import io.reactivex.Completable

interface BarApi {

    fun loadBarPosts(pubId: Int, pageFlag: String?): Single<ThemeInfoList>

    fun saveBars(vararg bars: BarInfoEntity): Completable?

    fun loadBarInfo(pubId: Int): Single<BaDetailInfo>

    fun loadQiubaBefore(pubId: Int): Single<ApiResponse<String>>

    fun loadMyBaList(): Single<MyBaList>

    fun loadRecommendAndHotBa(): Single<ApiResponse<RecommendAndHotBaInfo>>

    fun loadBarPostsByTime(pubId: Int, pageFlag: String?): Single<ThemeInfoList>

    fun saveBar(barId: Int, barName: String?, barPic: String?): Completable?

    fun loadBarPostsByRank(pubId: Int, pageFlag: String?): Single<ThemeInfoList>

    fun requestBeAnalyst(pubId: Int): Single<PromptOuterClass.Prompt>

    /**
     * In BarRepositoryImpl this writes a local view record through DbManager instead of calling
     * the network.
     */
    fun topped(barId: Int): Completable?

}
