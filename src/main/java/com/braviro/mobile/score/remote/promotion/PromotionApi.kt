/*
 * Wraps promotion requests from UserCenterApi, bound to two Retrofit services. Three calls go
 * through dataService and getPromotion goes through txtDualService. Each call attaches
 * SingleErrorHandler with onErrorResumeNext, so upstream errors are handled there. Both interfaces
 * are created lazily on first use.
 */
package com.braviro.mobile.score.remote.promotion

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.usercenter.UserCenterApi
import com.braviro.mobile.score.network.model.ApiResponse as ApiResult
import com.braviro.mobile.score.protobuf.account.UpdateUserNameResult
import com.braviro.mobile.score.protobuf.common.promotion.ExtensionPanel
import com.braviro.mobile.score.protobuf.common.promotion.PromotionList
import com.braviro.mobile.score.protobuf.common.promotion.ShowExtensionPanel
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import io.reactivex.Single

class PromotionApi {
    /**
     * Backs promote, getShowExtensionPanel and getExtensionPanel, whose results are protobuf types
     * with no ApiResult wrapper.
     */
    private val dataProtoApi: UserCenterApi by lazy {
        RetrofitProvider.dataService.create(UserCenterApi::class.java)
    }

    /**
     * The same UserCenterApi bound to txtDualService, used only by getPromotion, whose result is
     * wrapped in ApiResult.
     */
    private val txtProtoApi: UserCenterApi by lazy {
        RetrofitProvider.txtDualService.create(UserCenterApi::class.java)
    }

    /**
     * Arguments go in order to getUpdateUserNameResult, and the result type is
     * UpdateUserNameResult.
     */
    fun promote(position: Int, type: Int, teamid: Int, hours: Int): Single<UpdateUserNameResult> {
        return dataProtoApi.getUpdateUserNameResult(
            position,
            type,
            teamid,
            hours
        ).onErrorResumeNext(SingleErrorHandler())
    }

    fun getShowExtensionPanel(type: Int, id: Int): Single<ShowExtensionPanel> {
        return dataProtoApi.getShowExtensionPanel(
            type, id
        ).onErrorResumeNext(SingleErrorHandler())
    }

    /**
     * Takes no arguments, unlike getShowExtensionPanel, which needs a type and an id.
     */
    fun getExtensionPanel(): Single<ExtensionPanel> {
        return dataProtoApi.getExtensionPanel().onErrorResumeNext(SingleErrorHandler())
    }

    fun getPromotion(id: Int): Single<ApiResult<PromotionList>> {
        return txtProtoApi.getPromotionList(id).onErrorResumeNext(SingleErrorHandler())
    }
}
