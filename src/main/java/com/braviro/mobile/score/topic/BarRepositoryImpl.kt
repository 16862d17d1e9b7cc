/*
 * Implements BarApi by passing each call to a Retrofit proxy or to DbManager. Every network Single
 * is routed through HttpErrorSingleFunc with onErrorResumeNext, so failures reach subscribers in
 * the form that function produces. BaApi calls use a dataService proxy, and submitUserDone uses a
 * txtService proxy; both proxies are built on first use. loadRecommendAndHotBa is the exception
 * and creates its own proxy from dataDualService. The three post listings share loadBarPostsPage
 * and differ only in the ordertype they pass.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.common.UrlUtils
import com.braviro.mobile.score.entity.BarInfoEntity
import com.braviro.mobile.score.database.manager.DbManager
import com.braviro.mobile.score.network.api.qiuba.BaApi as ProtoBarApi
import com.braviro.mobile.score.network.api.qiuba.UserDoneApi as QiubaTxtApi
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.protobuf.qiuba.BaDetailInfo
import com.braviro.mobile.score.protobuf.qiuba.MyBaList
import com.braviro.mobile.score.protobuf.qiuba.RecommendAndHotBaInfo
import com.braviro.mobile.score.protobuf.qiuba.ThemeInfoList
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import com.braviro.mobile.score.topped.LoginManager
import io.reactivex.Single
import io.reactivex.Completable

class BarRepositoryImpl : BarApi {

    /**
     * Built on first access; Kotlin's default lazy mode is synchronized, so concurrent first calls
     * get one shared proxy.
     */
    private val protoBarApiLazy by lazy {
        RetrofitProvider.dataService.create(ProtoBarApi::class.java)
    }

    private val qiubaTxtApiLazy by lazy {
        RetrofitProvider.txtService.create(QiubaTxtApi::class.java)
    }

    // ordertype selects the listing order of the bar's posts (0, 1 or 2)
    private fun loadBarPostsPage(pubId: Int, ordertype: Int, pageFlag: String?): Single<ThemeInfoList> {
        // pageFlag is not sent as is: UrlUtils.parseParams converts it into the parameters handed
        // to fetchBaThemes.
        return protoBarApiLazy.fetchBaThemes(pubId, ordertype, UrlUtils.parseParams(pageFlag))
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * The default listing uses ordertype 0; loadBarPostsByTime passes 1 and loadBarPostsByRank
     * passes 2.
     */
    override fun loadBarPosts(pubId: Int, pageFlag: String?): Single<ThemeInfoList> {
        return loadBarPostsPage(pubId, 0, pageFlag)
    }

    override fun saveBars(vararg bars: BarInfoEntity): Completable? {
        // The spread operator forwards the vararg array unchanged, and whatever DbManager returns,
        // null included, is passed back.
        return DbManager.insertBars(*bars)
    }

    override fun loadBarInfo(pubId: Int): Single<BaDetailInfo> {
        return protoBarApiLazy.fetchBaDetail(pubId)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun loadQiubaBefore(pubId: Int): Single<ApiResponse<String>> {
        // This is the only call that goes through the txtService proxy.
        return qiubaTxtApiLazy.submitUserDone(pubId)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun loadMyBaList(): Single<MyBaList> {
        return protoBarApiLazy.fetchMyBaList()
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun loadRecommendAndHotBa(): Single<ApiResponse<RecommendAndHotBaInfo>> {
        // Unlike the other calls, this creates a new proxy from dataDualService on every
        // invocation instead of caching one in a lazy field.
        return RetrofitProvider.dataDualService.create(ProtoBarApi::class.java).fetchRecommendedBa()
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun loadBarPostsByTime(pubId: Int, pageFlag: String?): Single<ThemeInfoList> {
        return loadBarPostsPage(pubId, 1, pageFlag)
    }

    override fun saveBar(barId: Int, barName: String?, barPic: String?): Completable? {
        // Wraps the three values in one BarInfoEntity and reuses the insert path of saveBars.
        return DbManager.insertBars(BarInfoEntity(barId, barName, barPic))
    }

    override fun loadBarPostsByRank(pubId: Int, pageFlag: String?): Single<ThemeInfoList> {
        return loadBarPostsPage(pubId, 2, pageFlag)
    }

    override fun requestBeAnalyst(pubId: Int): Single<PromptOuterClass.Prompt> {
        return protoBarApiLazy.fetchBaPrompt(pubId)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun topped(barId: Int): Completable? {
        // The user id from LoginManager.getUserId3 and the millisecond timestamp are read when
        // topped is called, not when the returned Completable is subscribed.
        return DbManager.insertView(LoginManager.getUserId3(), barId, System.currentTimeMillis())
    }

}
